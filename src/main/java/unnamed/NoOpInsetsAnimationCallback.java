/*
 * Gives every callback method an empty body, so a subclass overrides only the calls it needs.
 */
package unnamed;

import android.view.View;

/** Default no-op implementation of {@link InsetsAnimationCallback}. */
public class NoOpInsetsAnimationCallback implements InsetsAnimationCallback {

  @Override
  public void onPrepare(View view) {
  }

  @Override
  public void onEnd() {
  }

  @Override
  public void onStart(View view) {
  }

}
