/*
 * An immutable condition whose value is the flag fixed at construction.
 */
package unnamed;

final class DisableCommentsEvent extends BooleanCondition {
  private final boolean disabled;

  public DisableCommentsEvent(boolean disabled) {
    this.disabled = disabled;
  }

  @Override
  public boolean evaluate() {
    return disabled;
  }

  @Override
  public String toString() {
    return "DisableCommentsEvent{"
        + "disabled=" + disabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BooleanCondition that evaluates to the same value compares equal, not only another
    // DisableCommentsEvent.
    if (o instanceof BooleanCondition) {
      BooleanCondition that = (BooleanCondition) o;
      return (this.disabled == that.evaluate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= disabled ? 1231 : 1237;
    return h$;
  }
}
