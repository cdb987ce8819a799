package unnamed;

import android.view.View;

/**
 * Takes a tooltip off the screen once its manager has counted it: hide makes it gone, detach drops
 * its listeners so that a later dismissal or detachment of the view is not reported again.
 */
public final class TooltipViewHelper {
    private TooltipViewHelper() {}

    public static void hide(TooltipView2 tooltip) {
        tooltip.setVisibility(View.GONE);
    }

    public static void detach(TooltipView2 tooltip) {
        tooltip.listeners.clear();
    }
}
