// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX fragment library), which is not
// fetched: Glide's request manager lookup (Glide.with) names it in its overloads and instanceof
// checks. It is a plain framework Activity; no screen of the app is one.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
