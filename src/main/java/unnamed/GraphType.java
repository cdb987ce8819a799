/*
 * Enum of five constants carrying int codes 0 to 4, returned by getCode; toString prints the code,
 * so PERSONAL prints 2.
 */
package unnamed;

public enum GraphType implements CodedEnum {
	GRAPH_TYPE_UNSPECIFIED(0), DOMAIN_ONLY(1), PERSONAL(2), EXTENDED(3), GLOBAL(4);

	public final int code;

	private GraphType(final int code) {
		this.code = code;
	}

	@Override
	public final int getCode() {
		return this.code;
	}

	@Override
	public final String toString() {
		return Integer.toString(this.code);
	}
}
