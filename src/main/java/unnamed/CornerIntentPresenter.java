package unnamed;

/**
 * Shows the intents of a stream screen's corner (compose) button; streamIdPrefix names the stream
 * that a post made from there belongs to (the home stream's prefix on the welcome screen).
 */
public final class CornerIntentPresenter {
    public Optional2 streamIdPrefix = Optional2.absent();
}
