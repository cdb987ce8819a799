package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.libraries.toolkit.mediaview.MediaView;

/**
 * On end, runs endAction and then fades the view back to full opacity over mediaView.fadeDurationMillis. On cancel,
 * drops every listener and calls mediaView.clearContent() instead.
 */
public final class FadeOutAnimatorListener2 extends AnimatorListenerAdapter {
  final MediaView mediaView;
  final Runnable endAction;
  final ViewPropertyAnimator viewAnimator;

  public FadeOutAnimatorListener2(MediaView mediaView, Runnable endAction, ViewPropertyAnimator viewAnimator) {
    this.mediaView = mediaView;
    this.endAction = endAction;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // Both listener links are cleared so a later animation on this view does not call back into
    // this cancel path.
    viewAnimator.setListener(null);
    animation.removeAllListeners();
    mediaView.clearContent();
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    endAction.run();
    // Detaches this listener before the fade-in is started on the view's animator.
    viewAnimator.setListener(null);
    ViewPropertyAnimator fadeInAnimator = mediaView.animate().alpha(1.0f).setDuration(mediaView.fadeDurationMillis);
    fadeInAnimator.setListener(new FadeOutAnimatorListener(this, fadeInAnimator));
  }
}
