// Stand-in for androidx.vectordrawable.graphics.drawable.Animatable2Compat (AndroidX
// vectordrawable, not fetched): an Animatable that tells callbacks when it starts and ends, as
// Glide's GIF drawable implements it.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {
  void registerAnimationCallback(AnimationCallback callback);

  boolean unregisterAnimationCallback(AnimationCallback callback);

  void clearAnimationCallbacks();

  abstract class AnimationCallback {
    public void onAnimationStart(Drawable drawable) {}

    public void onAnimationEnd(Drawable drawable) {}
  }
}
