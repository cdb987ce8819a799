/*
 * Exposes the SquareInviteLinkView of whatever implements it.
 */
package unnamed;

public interface SquareInviteLinkViewHolder {

    SquareInviteLinkView getLinkView();
}
