/*
 * Final ActionSpec with a single public int offset field, created with a null icon.
 */
package unnamed;

public final class IntHolderY extends ActionSpec {
	public int offset;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected IntHolderY() {
		super(null);
	}
}
