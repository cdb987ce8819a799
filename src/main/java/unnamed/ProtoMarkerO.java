/*
 * Final ActionSpec with no fields of its own, created with a null icon by a protected constructor.
 */
package unnamed;

public final class ProtoMarkerO extends ActionSpec {
	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected ProtoMarkerO() {
		super(null);
	}
}
