/*
 * Maps the wire numbers 0 to 3 onto guardrail levels and back.
 */
package unnamed;

public enum OqGuardrailsLevel implements CodedEnum {
  // numbered as QuotaInfo numbers the storage guardrails level of the same names
  UNKNOWN_OQ_GUARDRAILS_LEVEL(0), NONE(1), CLOSE_TO_QUOTA(2), OVER_QUOTA(3);

  private final int value;

  OqGuardrailsLevel(int value) {
    this.value = value;
  }

  public static OqGuardrailsLevel forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN_OQ_GUARDRAILS_LEVEL;
      case 1:
        return NONE;
      case 2:
        return CLOSE_TO_QUOTA;
      case 3:
        return OVER_QUOTA;
      default:
        // Numbers outside 0 to 3, such as 4 or -1, give null, so callers must check.
        return null;
    }
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  @Override
  public final String toString() {
    // Prints the number, so OVER_QUOTA shows as "3", not its name.
    return Integer.toString(this.value);
  }
}
