/*
 * Final ActionSpec holding four public string fields, created with a null icon by its protected
 * constructor.
 */
package unnamed;

public final class FourStringRecord extends ActionSpec {
	public String first;
	public String second;
	public String third;
	public String fourth;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected FourStringRecord() {
		super(null);
	}
}
