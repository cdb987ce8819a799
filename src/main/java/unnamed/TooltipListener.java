package unnamed;

/** Told when a tooltip is dismissed (acknowledged when its button was tapped) or leaves the screen. */
public interface TooltipListener {
    void onDismiss(TooltipView2 tooltip, boolean acknowledged);

    void onViewDetached(TooltipView2 tooltip);
}
