/*
 * Callbacks for a tooltip view that was hidden or acknowledged.
 */
package unnamed;

public interface TooltipListener2 {
    void onTooltipHidden(TooltipView2 tooltip);

    void onTooltipAcknowledged(TooltipView2 tooltip);
}
