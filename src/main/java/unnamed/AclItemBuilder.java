package unnamed;

/**
 * Builds an {@link AclItem} around the audience entry that it wraps.
 */
public final class AclItemBuilder {
  /** The wrapped audience entry. */
  public Object value;

  public AclItem build() {
    return new AclItem(this);
  }
}
