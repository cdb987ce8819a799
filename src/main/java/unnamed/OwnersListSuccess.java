/*
 * Wraps a successful owners load as type 1 holding the owner list; getError falls to the base
 * class, which throws.
 */
package unnamed;

public final class OwnersListSuccess extends OwnersListBase {
  private final ImmutableList owners;

  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof OwnersList)) {
      OwnersList ownerList = (OwnersList) obj;
      // The type check runs first, so getOwners is never called on an error list, where the base
      // version throws.
      return (ownerList.getType() == 1) && (Utils.equal(owners, ownerList.getOwners()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return owners.hashCode();
  }

  @Override
  public final String toString() {
    String s = owners.toString();
    return new StringBuilder(s.length() + 41).append("OwnersList{owners=").append(s).append("}").toString();
  }

  public OwnersListSuccess(ImmutableList owner) {
    owners = owner;
  }

  @Override
  public final int getType() {
    return 1;
  }

  @Override
  public final ImmutableList getOwners() {
    return owners;
  }
}
