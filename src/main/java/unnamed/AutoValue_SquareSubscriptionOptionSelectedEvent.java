/*
 * Immutable value holding a non-null square id and an int subscription setting, exposed as
 * getTitle and getStyle of SubscriptionOptionItem. equals accepts any SubscriptionOptionItem and
 * compares it only through those two getters, so an instance of another subclass with the same
 * title and style counts as equal.
 */
package unnamed;

final class AutoValue_SquareSubscriptionOptionSelectedEvent extends SubscriptionOptionItem {
	private final String squareId;
	private final int squareSubscriptionSetting;

	public AutoValue_SquareSubscriptionOptionSelectedEvent(String squareId51, int squareSubscriptionSetting52) {
		// A null id is rejected here, so squareId.equals and squareId.hashCode below never see
		// null.
		if (squareId51 == null) {
			throw new NullPointerException("Null squareId");
		} else {
			squareId = squareId51;
			squareSubscriptionSetting = squareSubscriptionSetting52;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj instanceof SubscriptionOptionItem) {
			// Example: an item whose getTitle returns the same id and whose getStyle returns the
			// same int gives true, whatever its class.
			SubscriptionOptionItem autovalue_squaresubscriptionoptionselectedevent1 = (SubscriptionOptionItem) obj;
			if (squareId.equals(autovalue_squaresubscriptionoptionselectedevent1.getTitle())
					&& squareSubscriptionSetting == autovalue_squaresubscriptionoptionselectedevent1.getStyle()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// hashCode mixes in the setting's code, as equals compares it.
		return ((squareId.hashCode() ^ 0xf4243) * 1000003) ^ Utils.enumHashCode(
				 squareSubscriptionSetting);
	}

	@Override
	public final String toString() {
		// toString prints the setting's number, not its code.
		return "SquareSubscriptionOptionSelectedEvent{squareId=" + squareId + ", squareSubscriptionSetting=" +
				 Integer.toString(Utils.enumNumber(squareSubscriptionSetting)) + "}";
	}


	@Override
	public final String getTitle() {
		return squareId;
	}

	@Override
	public final int getStyle() {
		return squareSubscriptionSetting;
	}
}
