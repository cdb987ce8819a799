/*
 * Maps the numbers 0, 1 and 2 to three constants and back; forNumber returns null for any other
 * number, and toString prints the number rather than the name.
 */
package unnamed;

public enum Mode implements CodedEnum
{
	UNKNOWN(0),
	TILE(1),
	ROW(2);
	
	public final int value;
	
	private Mode(final int value) {
		this.value = value;
	}
	
	public static Mode forNumber(final int n) {
		switch (n) {
			default: {
				return null;
			}
			case 0: {
				return Mode.UNKNOWN;
			}
			case 1: {
				return Mode.TILE;
			}
			case 2: {
				return Mode.ROW;
			}
		}
	}
	
	@Override
	public final int getNumber() {
		return this.value;
	}
	
	@Override
	public final String toString() {
		return Integer.toString(this.value);
	}
}
