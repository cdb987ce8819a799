/*
 * Final ActionSpec with a single public int position field, created with a null icon.
 */
package unnamed;

public final class IntHolderX extends ActionSpec {
	public int position;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected IntHolderX() {
		super(null);
	}
}
