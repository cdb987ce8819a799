/*
 * Abstract handler base: only onProgress must be implemented, and the other hooks throw
 * NullPointerException unless overridden.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public abstract class InsetsAnimationHandler {
  WindowInsets lastInsets;

  public abstract void onProgress(List runningAnimations);

  public void onEnd() {
    throw null;
  }

  public void onStart() {
    throw null;
  }

  public void onPrepare() {
    throw null;
  }
}
