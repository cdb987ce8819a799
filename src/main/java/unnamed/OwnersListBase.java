package unnamed;

/**
 * Accessors for the variant this instance is not throw UnsupportedOperationException naming its
 * type.
 */
abstract class OwnersListBase extends OwnersList {
  @Override
  public Throwable getError() {
    int type = getType();
    throw new UnsupportedOperationException(typeToString(type));
  }

  @Override
  public ImmutableList getOwners() {
    int type = getType();
    throw new UnsupportedOperationException(typeToString(type));
  }

  public OwnersListBase() {}

  /** The name of the kind that getType gives: 1 for owners, 2 for an error. */
  private static String typeToString(int type) {
    return type == 1 ? "OWNERS" : type == 2 ? "ERROR" : "null";
  }
}
