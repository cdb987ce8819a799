/*
 * Maps engagement kinds to the ints 0 to 3; forNumber returns null for any other value.
 */
package unnamed;

public enum EngagementType implements CodedEnum {
	ENGAGEMENT_TYPE_UNKNOWN(0),
	COMMENT(1),
	PLUS_ONE(2),
	RESHARE(3);
	final private int number;
	
	private EngagementType(int number) {
		this.number = number;
	}
	
	public static EngagementType forNumber(int value) {
		switch(value) {
			case 0: {
				return EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
			}
			case 1: {
				return EngagementType.COMMENT;
			}
			case 2: {
				return EngagementType.PLUS_ONE;
			}
			case 3: {
				return EngagementType.RESHARE;
			}
			default: {
				return null;
			}
		}
	}
	
	@Override
	final public int a() {
		return number;
	}
	
	/**
	 * Prints the number, not the constant name, so PLUS_ONE shows as "2"; name() still returns the
	 * constant name.
	 */
	final public String toString() {
		return Integer.toString(number);
	}
}
