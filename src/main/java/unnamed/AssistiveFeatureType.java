/*
 * Maps feature kinds to fixed wire numbers 0 through 13, with UNRECOGNIZED standing apart as a
 * value that has no usable number. getNumber and toString read the stored number and forNumber
 * performs the reverse lookup, so a recognized number turned into a constant and back stays the
 * same.
 */
package unnamed;

public enum AssistiveFeatureType implements CodedEnum {
  ASSISTIVE_FEATURE_TYPE_UNSPECIFIED(0),

  WALDO(1),

  DYNAMITE_PRESENCE(2),

  DYNAMITE_ORGANIZATION_INFO(3),

  CHAT_PRESENCE(4),

  CHAT_STATUS(5),

  HUB_AVAILABILITY_DOT(6),

  HUB_AVAILABILITY_STATUS(7),

  BIRTHDAY_REMINDER(8),

  CONTACT_REMINDERS(9),

  BIRTHDAY_REMINDER_SUGGESTIONS(10),

  MOMENTS_HIGHLIGHTS(11),

  DECORATION(12),

  BIMI_AVATAR(13),
  UNRECOGNIZED(-1);

  private final int number;

  AssistiveFeatureType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number throws instead of
    // returning it.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }

  @Override
  public final String toString() {
    // Recognized constants print as their number, so CHAT_STATUS gives "5", while UNRECOGNIZED
    // prints its own name.
    return this == UNRECOGNIZED ? name() : Integer.toString(getNumber());
  }

  public static AssistiveFeatureType forNumber(int value) {
    switch (value) {
      case 0:
        return ASSISTIVE_FEATURE_TYPE_UNSPECIFIED;
      case 1:
        return WALDO;
      case 2:
        return DYNAMITE_PRESENCE;
      case 3:
        return DYNAMITE_ORGANIZATION_INFO;
      case 4:
        return CHAT_PRESENCE;
      case 5:
        return CHAT_STATUS;
      case 6:
        return HUB_AVAILABILITY_DOT;
      case 7:
        return HUB_AVAILABILITY_STATUS;
      case 8:
        return BIRTHDAY_REMINDER;
      case 9:
        return CONTACT_REMINDERS;
      case 10:
        return BIRTHDAY_REMINDER_SUGGESTIONS;
      case 11:
        return MOMENTS_HIGHLIGHTS;
      case 12:
        return DECORATION;
      case 13:
        return BIMI_AVATAR;
      // Unknown numbers return null rather than UNRECOGNIZED; forNumber(14) and forNumber(-1) both
      // give null.
      default:
        return null;
    }
  }
}
