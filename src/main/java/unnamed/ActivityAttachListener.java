package unnamed;

import android.app.Activity;

/**
 * A part of a fragment that is told the activity the fragment is attached to
 * (ComponentRegistrar3.dispatchActivityAttach).
 */
public interface ActivityAttachListener extends Attachable {
  void onAttach(Activity activity);
}
