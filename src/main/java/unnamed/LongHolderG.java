/*
 * Final ActionSpec with one public long duration field, created with a null icon.
 */
package unnamed;

public final class LongHolderG extends ActionSpec {
	public long duration;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected LongHolderG() {
		super(null);
	}
}
