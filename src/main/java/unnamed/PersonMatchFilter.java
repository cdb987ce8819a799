/*
 * Tests list entries against the circleId held by a CirclesFragment, in one of two modes chosen at
 * construction. Mode 0 takes a person entry and passes it when no circleId is set, or when any
 * circle in its values has that id. Every other mode takes a circle item and passes it only when
 * its id equals circleId.
 */
package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate;

import java.util.Iterator;

// Predicate matching persons or owners against the active circle filter.
public final class PersonMatchFilter implements Predicate {

    private final int mode;

    public final CirclesFragment criteria;

    public PersonMatchFilter(CirclesFragment owner, int mode) {
        this.mode = mode;
        this.criteria = owner;
    }

    @Override
    public final boolean test(Object itemAndMembers) {
        switch (this.mode) {
            default:
                MediaItem2 owner = (MediaItem2) itemAndMembers;
                return owner.getId().equals(this.criteria.circleId);
            case 0:
                ItemEntry person = (ItemEntry) itemAndMembers;
                if (!TextUtils.isEmpty(this.criteria.circleId)) {
                    // notMember stays true only while no circle matches. A person with no circles
                    // therefore fails once a filter id is set.
                    boolean notMember = true;
                    Iterator circleIterator = person.getValues().iterator();
                    while (circleIterator.hasNext()) {
                        MediaItem2 circle = (MediaItem2) circleIterator.next();
                        boolean notInCircle = !circle.getId().equals(this.criteria.circleId);
                        notMember = notMember & notInCircle;
                    }
                    return !notMember;
                }
                return true;
        }
    }
}
