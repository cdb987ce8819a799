/*
 * Produces a new ContextFactory4 for each channel and call-options pair and hands both to the
 * MessageObject constructor.
 */
package unnamed;

public final class ContextFactory4 extends MessageObject {

    @Override
    public final MessageObject newInstance(Channel first, CallOptions second) {
        return new ContextFactory4(first, second);
    }

    public ContextFactory4(Channel first, CallOptions second) {
        super(first, second);
    }
}
