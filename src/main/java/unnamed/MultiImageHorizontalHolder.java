/*
 * Exposes the MultiImageHorizontalPollBinder held by the implementing object, so callers can reach
 * it.
 */
package unnamed;

public interface MultiImageHorizontalHolder {
    MultiImageHorizontalPollBinder getHorizontalLayout();
}
