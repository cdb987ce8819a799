/*
 * Final ActionSpec with a single public int size field, created with a null icon.
 */
package unnamed;

public final class IntHolderF extends ActionSpec {
	public int size;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected IntHolderF() {
		super(null);
	}
}
