package unnamed;

import java.util.BitSet;

/**
 * The follow states in which a follow button shows as selected: a set of state codes, code c kept
 * as bit c - 1 (codes count from 1).
 */
public final class FollowState2 {
    public final Object states;

    public FollowState2(Object states) {
        this.states = states;
    }

    /** The set of the given codes. */
    public static BitSet create(int... codes) {
        BitSet set = new BitSet();
        for (int code : codes) {
            set.set(code - 1);
        }
        return set;
    }
}
