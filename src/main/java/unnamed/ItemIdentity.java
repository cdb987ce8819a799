/*
 * Abstract event carrying an id and an integer type; create builds the concrete
 * MembershipActionConfirmedEvent from both values.
 */
package unnamed;

public abstract class ItemIdentity implements Event {
  public static ItemIdentity create(String id, int type) {
    return new MembershipActionConfirmedEvent(id, type);
  }

  public abstract String getId();

  public abstract int getType();
}
