/*
 * Scroll listener that tracks when a tooltip becomes visible inside the scrolled view. Once the
 * owner's elapsed-time check passes, it records an impression and detaches the tooltip's tag. Only
 * scroll events drive these checks.
 */
package unnamed;

import android.view.View;

final class TooltipVisibilityListener implements ViewScrollListener {
    public final TooltipView2 tooltip;
    private boolean shown;
    private long shownAtMillis;
    final TooltipManager owner;

    public TooltipVisibilityListener(TooltipManager owner, TooltipView2 tooltip) {
        this.owner = owner;
        this.tooltip = tooltip;
    }

    @Override
    public final void onScrollStateChanged(View view, int scrollState) {}

    @Override
    public final void onScrolled(View view, int dx, int dy, int transientStateCount) {
        boolean wasVisible = ViewGeometry.isVisibleIn(tooltip, view);
        // The first scroll with the tooltip visible starts the timer from the owner's wall clock.
        if (!shown && wasVisible) {
            shownAtMillis = owner.clock.wallTimeMillis();
            shown = true;
        } else if (shown && !wasVisible) {
            // Leaving view after enough time still counts as an impression. Leaving early resets
            // the timer, so a later appearance starts it again.
            if (hasTimeElapsed()) {
                owner.recordImpression(tooltip);
                TooltipManager.detachTag(tooltip);
            } else {
                shownAtMillis = 0L;
                shown = false;
            }
        } else if (shown && wasVisible && hasTimeElapsed()) {
            owner.recordImpression(tooltip);
            TooltipManager.detachTag(tooltip);
        }
    }

    public final boolean hasTimeElapsed() {
        // Zero marks that no start time is set, so this stays false until a timestamp is recorded.
        return shownAtMillis != 0 && TooltipManager.hasElapsed(owner.clock, shownAtMillis);
    }
}
