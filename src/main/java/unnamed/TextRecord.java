/*
 * Final ActionSpec with public subtitle and title strings, start and end int indexes and a
 * serialVersionUID, created with a null icon.
 */
package unnamed;

public final class TextRecord extends ActionSpec {
	private static final long serialVersionUID = 1L;
	public String subtitle;
	public String title;
	public int startIndex;
	public int endIndex;
	@Override
	public final boolean equals(Object other) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected TextRecord() {
		super(null);
	}
}
