package unnamed;

/**
 * Builds a {@link PersonItem}: the person's entry, and whether the person may be removed from
 * the selection.
 */
public final class PersonItemBuilder {
  /** The person's entry, an ItemEntry. */
  public Object value;
  /** Whether the person may be removed from the selection. */
  public boolean resolved;

  public PersonItem createPending() {
    return new PersonItem(this);
  }
}
