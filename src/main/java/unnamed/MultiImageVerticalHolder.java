/*
 * Exposes the MultiImageVerticalPollBinder held by the implementing object, so callers can reach
 * it.
 */
package unnamed;

public interface MultiImageVerticalHolder {
    MultiImageVerticalPollBinder getVerticalLayout();
}
