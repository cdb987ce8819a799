package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import j$.util.Objects;

/** Animates the inset changes that are dispatched to a view. */
public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {

  // Holds the view's initial insets when it is dispatched the first insets, and updated with the
  // last computed insets for the window.
  private InsetsSnapshot lastInsets;
  final InsetsAnimationHandler callback;

  /**
   * Starts from a copy of the view's root insets, rebuilt with the builder for this SDK level. It
   * stays null when the view has no root insets.
   */
  public InsetsApplyListener(View v, InsetsAnimationHandler callback) {
    this.callback = callback;
    InsetsSnapshot lastInsets = ViewInsetsHelper.getRootInsets(v);
    this.lastInsets =
        lastInsets != null
            ? PermissionOpString.build(
                Build.VERSION.SDK_INT >= 30
                    ? new InsetsBuilderApi30(lastInsets)
                    : Build.VERSION.SDK_INT >= 29
                        ? new InsetsBuilderApi29(lastInsets)
                        : new InsetsBuilderLegacy(lastInsets))
            : null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    // Before the first layout the insets are only recorded, so the first layout is not animated.
    if (!v.isLaidOut()) {
      // Short-circuit if the view hasn't been laid out.
      lastInsets = InsetsSnapshot.fromPlatform(insets, v);
      return InsetsAnimationDispatcher.forwardInsets(v, insets);
    }

    final InsetsSnapshot platformInsets = InsetsSnapshot.fromPlatform(insets, v);
    if (lastInsets == null) {
      // Fall back to the view's root insets.
      lastInsets = ViewInsetsHelper.getRootInsets(v);
    }
    if (lastInsets == null) {
      // Nothing to animate from: only remember the current insets.
      lastInsets = platformInsets;
      return InsetsAnimationDispatcher.forwardInsets(v, insets);
    }

    InsetsAnimationHandler persistedInsetsHandler = InsetsAnimationDispatcher.getHandler(v);

    // Insets equal to the handler's last seen insets are passed on without starting another
    // animation.
    if (persistedInsetsHandler != null
        && Objects.equals(persistedInsetsHandler.lastInsets, insets)) {
      return InsetsAnimationDispatcher.forwardInsets(v, insets);
    }

    // This is the previous state. The update listener below animates from the new insets towards
    // it.
    final InsetsSnapshot platformLastInsets = lastInsets;

    // Collects the bit of each of the nine types, 1 to 256, whose insets differ; for example,
    // changes in types 2 and 8 give 10.
    int typesChanged = 0;
    for (int i = 1; i <= 256; i = i << 1) {
      if (!platformInsets.getInsets(i).equals(platformLastInsets.getInsets(i))) {
        typesChanged |= i;
      }
    }
    if (typesChanged == 0) {
      // No inset type changed, so there is nothing to animate.
      return InsetsAnimationDispatcher.forwardInsets(v, insets);
    }

    // Determine which interpolator we will use depending on the changed inset types.
    final Interpolator interpolator;
    // When type 8 changed, a growing bottom inset selects the show interpolator and a shrinking
    // one the hide interpolator.
    if ((typesChanged & 8) != 0) {
      final boolean show =
          platformInsets.getInsets(8).bottom
              > platformLastInsets.getInsets(8).bottom;
      interpolator = show ? InsetsAnimationDispatcher.showInterpolator : InsetsAnimationDispatcher.hideInterpolator;
    } else {
      interpolator = InsetsAnimationDispatcher.defaultInterpolator;
    }

    // Create the animation for the changed inset types.
    InsetsAnimation animationController = new InsetsAnimation(typesChanged, interpolator, 160);
    // The fraction is 0 before the animator runs, so prepare and start see the initial state.
    animationController.setFraction(0f);

    ValueAnimator animator =
        ValueAnimator.ofFloat(0f, 1f)
            .setDuration(animationController.impl.getDurationMillis());

    // The bounds are the per-side min and max over all changed types; for example, bottoms of 0
    // and 300 give lower 0 and upper 300.
    final InsetValues startInsets = platformInsets.getInsets(typesChanged);
    final InsetValues targetInsets = platformLastInsets.getInsets(typesChanged);
    final InsetValues startInHidden =
        InsetValues.of(
            Math.min(startInsets.left, targetInsets.left),
            Math.min(startInsets.top, targetInsets.top),
            Math.min(startInsets.right, targetInsets.right),
            Math.min(startInsets.bottom, targetInsets.bottom));
    final InsetValues startOutHidden =
        InsetValues.of(
            Math.max(startInsets.left, targetInsets.left),
            Math.max(startInsets.top, targetInsets.top),
            Math.max(startInsets.right, targetInsets.right),
            Math.max(startInsets.bottom, targetInsets.bottom));
    InsetsBounds bounds =
        new InsetsBounds(startInHidden, startOutHidden);

    // Dispatch the prepare callback before the animation starts.
    InsetsAnimationDispatcher.dispatchPrepare(v, animationController, insets, false);

    // Update the insets on every animation frame and clean up when the animation ends.
    animator.addUpdateListener(
        new InsetsAnimationUpdateListener(
            animationController, platformInsets, platformLastInsets, typesChanged, v));
    // The end listener sets the fraction to 1 and dispatches end, also when the animator is
    // cancelled.
    animator.addListener(new InsetsAnimationEndListener(animationController, v));

    // Let the view run the start dispatch and start the animator.
    ViewTaskScheduler.schedule(v,new InsetsStartRunnable(v, animationController, bounds, animator, 0));

    // Set the last dispatched insets to the current insets for the next animation to start from.
    lastInsets = platformInsets;

    // Return the insets to the view tree.
    return InsetsAnimationDispatcher.forwardInsets(v, insets);
  }
}
