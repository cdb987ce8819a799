/*
 * A MessageObject whose newInstance builds another ScopedFactory from the given Channel and
 * CallOptions.
 */
package unnamed;

public final class ScopedFactory extends MessageObject {

    public ScopedFactory(Channel source, CallOptions options) {
        super(source, options);
    }

    @Override
    public final MessageObject newInstance(Channel source, CallOptions options) {
        return new ScopedFactory(source, options);
    }
}
