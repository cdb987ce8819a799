/*
 * Final ActionSpec holding one public string value plus a serialVersionUID, created with a null
 * icon by its protected constructor.
 */
package unnamed;

public final class SerialStringW extends ActionSpec {
	private static final long serialVersionUID = 1L;
	public String value;

	@Override
	public final boolean equals(final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	protected SerialStringW() {
		super(null);
	}
}
