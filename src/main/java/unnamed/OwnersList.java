/*
 * A loaded owners result; getType says whether getOwners (1) or getError (2) holds it.
 */
package unnamed;

public abstract class OwnersList {
  public abstract Throwable getError();

  public abstract int getType();

  public abstract ImmutableList getOwners();
}
