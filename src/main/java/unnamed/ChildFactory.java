/*
 * Concrete MessageObject subclass whose newInstance override builds a fresh ChildFactory from the
 * given channel and call options.
 */
package unnamed;

public final class ChildFactory extends MessageObject {
	public ChildFactory(Channel master, CallOptions parents) {
		super(master, parents);
	}

	@Override
	public final MessageObject newInstance(Channel master, CallOptions parents) {
		return new ChildFactory(master, parents);
	}
}
