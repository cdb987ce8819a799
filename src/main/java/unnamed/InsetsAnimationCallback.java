/*
 * Callback contract: prepare and start receive a view, while end receives nothing.
 */
package unnamed;

import android.view.View;

public interface InsetsAnimationCallback {
  void onPrepare(View view);

  void onStart(View view);

  void onEnd();
}
