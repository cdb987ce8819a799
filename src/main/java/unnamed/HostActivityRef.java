package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * An activity that hosts fragments, which its screens and their parts reach through it.
 */
public class HostActivityRef extends FragmentActivity {
}
