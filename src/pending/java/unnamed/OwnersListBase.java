package unnamed;

/**
 * Accessors for the variant this instance is not throw UnsupportedOperationException naming its
 * type.
 */
abstract class OwnersListBase extends OwnersList {
  @Override
  public Throwable getError() {
    int type = getType();
    throw new UnsupportedOperationException(ActivityUtil.typeToString(type));
  }

  @Override
  public ImmutableList getOwners() {
    int type = getType();
    throw new UnsupportedOperationException(ActivityUtil.typeToString(type));
  }

  public OwnersListBase() {}
}
