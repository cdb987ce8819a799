package unnamed;

/**
 * Tells which numbers an enum field accepts. The files' verifiers name the method in several ways;
 * each overrides one, and the defaults lead round to it.
 */
public interface EnumVerifier {
  /** Accepts every number, as an open enum keeps numbers that it does not know. */
  EnumVerifier OPEN = new EnumVerifier() {
    @Override
    public boolean accepts(int number) {
      return true;
    }
  };

  default boolean accepts(int number) {
    return isValid(number);
  }

  default boolean isValid(int number) {
    return isInRange(number);
  }

  default boolean isInRange(int number) {
    return test(number);
  }

  default boolean test(int number) {
    return isValidValue(number);
  }

  default boolean isValidValue(int number) {
    return isKnownApplication(number);
  }

  default boolean isKnownApplication(int number) {
    return accepts(number);
  }
}
