/*
 * Final ActionSpec with one public string name field, created with a null icon.
 */
package unnamed;

public final class NameHolder3 extends ActionSpec {
	public String name;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected NameHolder3() {
		super(null);
	}
}
