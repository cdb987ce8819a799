/*
 * Final ActionSpec with a single public int count field, created with a null icon.
 */
package unnamed;

public final class IntHolderJ extends ActionSpec {
	public int count;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected IntHolderJ() {
		super(null);
	}
}
