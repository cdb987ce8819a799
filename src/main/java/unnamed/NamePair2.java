/*
 * Final ActionSpec holding two public strings, firstName and secondName, created with a null icon.
 */
package unnamed;

public final class NamePair2 extends ActionSpec {
	public String firstName;
	public String secondName;
	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected NamePair2() {
		super(null);
	}
}
