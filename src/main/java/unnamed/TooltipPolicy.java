package unnamed;

/**
 * Decides which tooltips a screen shows: one that reached its limit or was already shown stays
 * away, and the tooltips that are shown are registered so that the policy follows them.
 */
public interface TooltipPolicy {
    void show(TooltipView2 tooltip);

    boolean hasReachedLimit(TooltipModel model);

    boolean wasShown(String tooltipKey);

    boolean canShow(TooltipModel model);

    void attachScrollListener();

    /** {@link #show}, as the cards that add tooltips call it. */
    default void register(TooltipView2 tooltip) {
        show(tooltip);
    }

    /** {@link #canShow}, as the cards that make tooltips call it. */
    default boolean shouldShow(TooltipModel model) {
        return canShow(model);
    }

    /** Whether the tooltip with this key may still be shown: it has not been shown before. */
    default boolean isEnabled(String tooltipKey) {
        return !wasShown(tooltipKey);
    }
}
