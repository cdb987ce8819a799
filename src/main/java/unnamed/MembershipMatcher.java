/*
 * Accepts a people entry only when its key equals the peer's current gaiaId; a null key never
 * matches.
 */
package unnamed;

import j$.util.function.Predicate;

final class MembershipMatcher implements PeopleFilter {

    final CirclesMembershipPeer peer;

    @Override
    public final boolean test(Object entry) {
        String entryGaiaId = ((ItemEntry) entry).getKey();
        return entryGaiaId != null && entryGaiaId.equals(peer.gaiaId);
    }

    public MembershipMatcher(CirclesMembershipPeer peer) {
        super();
        this.peer = peer;
    }
}
