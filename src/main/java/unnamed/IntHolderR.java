/*
 * Final ActionSpec with a single public int level field, created with a null icon.
 */
package unnamed;

public final class IntHolderR extends ActionSpec {
	public int level;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected IntHolderR() {
		super(null);
	}
}
