/*
 * Wraps a failed owners load as type 2, and getOwners falls to the base class, which throws.
 * Equality accepts any OwnersList that reports type 2 with an equal error, so it can match another
 * implementation.
 */
package unnamed;

public final class OwnersListError extends OwnersListBase {
  private final Throwable error;

  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof OwnersList)) {
      OwnersList list = (OwnersList)obj;
      // The type is checked before getError, so a success list, whose getError throws, is never
      // asked for an error.
      return (list.getType() == 2) && (error.equals(list.getError()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return error.hashCode();
  }

  @Override
  public final String toString() {
    String s = error.toString();
    return new StringBuilder(s.length() + 38).append("OwnersList{error=").append(s).append("}").toString();
  }

  public OwnersListError(Throwable throwable) {
    error = throwable;
  }

  @Override
  public final Throwable getError() {
    return error;
  }

  @Override
  public final int getType() {
    return 2;
  }
}
