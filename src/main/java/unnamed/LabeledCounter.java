/*
 * Final ActionSpec holding a public label string and an int index, created with a null icon.
 */
package unnamed;

public final class LabeledCounter extends ActionSpec {
	public String label;
	public int index;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected LabeledCounter() {
		super(null);
	}
}
