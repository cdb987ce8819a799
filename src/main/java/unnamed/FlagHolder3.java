/*
 * Declares a final ActionSpec with one boolean field and a constructor that passes a null icon.
 */
package unnamed;

public final class FlagHolder3 extends ActionSpec {
	public boolean enabled;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected FlagHolder3() {
		super(null);
	}
}
