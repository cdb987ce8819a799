package unnamed;

/**
 * A visual element that the app logs or tags a view with: its type, and in subclasses the data
 * that the type carries.
 */
public class ActionSpec {
  public final IconType element;

  public ActionSpec(IconType element) {
    this.element = element;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    return Utils.equal(element, ((ActionSpec) other).element);
  }

  @Override
  public int hashCode() {
    return element == null ? 0 : element.hashCode();
  }
}
