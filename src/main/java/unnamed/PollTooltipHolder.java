/*
 * Lets an implementing object expose its PollTooltipPresenter to callers that need it.
 */
package unnamed;

public interface PollTooltipHolder {
    PollTooltipPresenter getTooltipPresenter();
}
