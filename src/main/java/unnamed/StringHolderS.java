/*
 * Final ActionSpec holding one public string text field, created with a null icon.
 */
package unnamed;

public final class StringHolderS extends ActionSpec {
	public String text;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected StringHolderS() {
		super(null);
	}
}
