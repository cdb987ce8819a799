/*
 * One animator update listener whose int type picks among four behaviours, with target and source
 * holding the objects that behaviour works on. Type 0 animates zoom on a ZoomGestureListener's
 * controller around a touch point. Type 1 animates alpha on a DrawableCallback, and type 2
 * animates a ToolbarDrawable's alpha. Any other type animates elevation on a ToolbarDrawable and
 * on an AppBarLayout. The constructor used must match the type, because each branch casts target
 * and source to fixed classes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.google.android.material.appbar.AppBarLayout;

public final class MultiAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        // A type that does not match the constructor used fails with ClassCastException on the
        // first frame.
        switch (type) {
            case 0: {
                // The animated value is an absolute scale, while scaleBy takes a relative factor.
                float targetscale = (Float) animation.getAnimatedValue();
                ZoomGestureListener zoomGestureListener = (ZoomGestureListener) target;
                zoomGestureListener.controller.imageMatrix.getValues(ZoomImageController.matrixValues);
                // Entry 0 of the shared matrixValues array is the current x scale; for example,
                // current scale 2.0 and target 2.5 give a factor of 1.25.
                float scaleToSet = targetscale / ZoomImageController.matrixValues[0];
                ((ZoomGestureListener) target).controller.scaleBy(scaleToSet, ((MotionEvent) source).getX(), ((MotionEvent) source).getY());


                break;
            }
            case 1: {
                java.lang.Float floatValue = (java.lang.Float) animation.getAnimatedValue();
                float newAlpha = floatValue;
                // The colour is updated from the alpha before the transformation is applied and
                // the drawable is invalidated.
                DrawableCallback.updateColor(newAlpha, (DrawableState) source);
                ((DrawableCallback) target).applyTransformation(newAlpha, (DrawableState) source, false);
                ((DrawableCallback) target).invalidateSelf();
                break;
            }
            case 2: {
                Object o = source,
                        o2 = target;
                // The float value is truncated to an int alpha, so 127.9 becomes 127.
                int intValue = (int) ((java.lang.Float) animation.getAnimatedValue()).floatValue();
                ToolbarDrawable toolbarDrawable = (ToolbarDrawable) o2;
                toolbarDrawable.setAlpha(intValue);

                final int length = ((AppBarLayout) o).liftOnScrollListeners.size();
                for (int i = 0; i < length; i++) {
                    OffsetListener listener = ((AppBarLayout) o).liftOnScrollListeners.get(i);
                    // The fill colour is the same for every pass, so each listener is notified
                    // only when the drawable has a fill colour.
                    if (toolbarDrawable.getFillColor() != null) {
                        final int colorForState = toolbarDrawable.getFillColor().withAlpha(intValue).getDefaultColor();
                        listener.onUpdate();
                    }
                }
                break;
            }
            default: {
                Object o3 = source,
                        o4 = target;
                // The same elevation is applied to the toolbar drawable and, when it is also a
                // ToolbarDrawable, to the status bar foreground.
                float floatValue3 = ((java.lang.Float) animation.getAnimatedValue()).floatValue();
                ((ToolbarDrawable) o4).setElevation(floatValue3);
                AppBarLayout layout = (AppBarLayout) o3;
                Drawable foreground = layout.statusBarForeground;
                if (foreground instanceof ToolbarDrawable) {
                    ((ToolbarDrawable) foreground).setElevation(floatValue3);
                }
                // Every lift-on-scroll listener is notified once per frame after the elevation
                // changes.
                int size = ((AppBarLayout) o3).liftOnScrollListeners.size();
                for (int i = 0; i < size; i++) {
                    ((AppBarLayout) o3).liftOnScrollListeners.get(i).onUpdate();

                }
                break;
            }
        }
    }

    private final int type;
    final Object target;
    final Object source;

    public MultiAnimatorListener(DrawableCallback target, DrawableState source, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
    }

    public MultiAnimatorListener(AppBarLayout source, ToolbarDrawable target, int type) {
        this.type = type;
        this.source = source;
        this.target = target;
    }

    /**
     * ZoomGestureListener builds this with type 0 for its double-tap zoom.
     */
    public MultiAnimatorListener(ZoomGestureListener target, MotionEvent source, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
    }
}
