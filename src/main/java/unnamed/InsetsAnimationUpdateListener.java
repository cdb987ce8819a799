/*
 * Drives one inset animation frame by frame. Each animator update stores the fraction in the
 * controller and builds a snapshot in which the masked inset types are interpolated between the
 * start and end snapshots, while the other types keep their start values. It then dispatches that
 * snapshot, with the controller, to the view tree. The controller, snapshots, mask and view are
 * fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.Collections;
import java.util.List;

/** A listener to receive progress callbacks from the animator. */
final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final InsetsAnimation controller; // controller used to determine the current fraction.

  final InsetsSnapshot startInsets;
  final InsetsSnapshot endInsets;

  final int typeMask;
  final View view;

  public InsetsAnimationUpdateListener(
      InsetsAnimation controller,
      InsetsSnapshot startInsets,
      InsetsSnapshot endInsets,
      int typeMask,
      View view) {
    this.controller = controller;
    this.startInsets = startInsets;
    this.endInsets = endInsets;
    this.typeMask = typeMask;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // This must run first, because the interpolated fraction read below is derived from the
    // fraction stored here.
    controller.setFraction(animation.getAnimatedFraction());

    InsetsSnapshot start = startInsets;
    InsetsSnapshot end = endInsets;
    float fraction = controller.getInterpolatedFraction();
    int typeMask = this.typeMask;
    Interpolator showInterpolator = InsetsAnimationDispatcher.showInterpolator;

    InsetsBuilder result;
    // The builder variant is chosen by SDK level and seeded with the start snapshot.
    if (Build.VERSION.SDK_INT >= 30) {
      result = new InsetsBuilderApi30(start);
    } else if (Build.VERSION.SDK_INT >= 29) {
      result = new InsetsBuilderApi29(start);
    } else {
      result = new InsetsBuilderLegacy(start);
    }
    // Walks the nine single-bit types 1, 2, 4 and so on up to 256; any mask bits above 256 are
    // ignored.
    for (int i = 1; i <= 256; i = i << 1) {
      if ((i & typeMask) == 0) {
        PermissionOpString.setInsets(i, start.getInsets(i), result);
        continue;
      }
      InsetValues startInsets = start.getInsets(i);
      InsetValues targetInsets = end.getInsets(i);
      // Move each side from the start value towards the target value, rounded to the nearest pixel.
      float remaining = 1.0F - fraction;
      // Example: start bottom 300, target bottom 100 and fraction 0.25 give (300 - 100) * 0.75 =
      // 150, which rounds to 150; at fraction 1 every offset is 0.
      double left = (startInsets.left - targetInsets.left) * remaining;
      double top = (startInsets.top - targetInsets.top) * remaining;
      double right = (startInsets.right - targetInsets.right) * remaining;
      double bottom = (startInsets.bottom - targetInsets.bottom) * remaining;
      InsetValues insets =
          InsetsSnapshot.inset(
              startInsets,
              (int) (left + 0.5),
              (int) (top + 0.5),
              (int) (right + 0.5),
              (int) (bottom + 0.5));
      PermissionOpString.setInsets(i, insets, result);
    }
    InsetsSnapshot current = PermissionOpString.build(result);

    // Only this listener's controller is reported as running.
    List<InsetsAnimation> controllers = Collections.<InsetsAnimation>singletonList(controller);

    // Dispatch the new insets to the view tree.
    InsetsAnimationDispatcher.dispatchProgress(view, current, controllers);
  }
}
