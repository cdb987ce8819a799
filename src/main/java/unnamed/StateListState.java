package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import java.util.ArrayList;
import java.util.List;

/** The state of a StateDrawable: its children with the state set that each shows for, in order. */
public final class StateListState extends ContainerState {
    private final List<int[]> stateSets = new ArrayList<>();

    public StateListState(StateListState orig, StateDrawable owner, Resources res) {
        super(orig, owner, res);
        if (orig != null) {
            for (int[] stateSet : orig.stateSets) {
                stateSets.add(stateSet.clone());
            }
        }
    }

    /** Adds the child shown for the state set; gives its index. */
    public int addStateSet(int[] stateSet, Drawable child) {
        stateSets.add(stateSet);
        return addChild(child);
    }

    /** The index of the first child whose state set the state matches; -1 for none. */
    public int indexOfStateSet(int[] state) {
        for (int i = 0; i < stateSets.size(); i++) {
            if (StateSet.stateSetMatches(stateSets.get(i), state)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Drawable newDrawable() {
        return new StateDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new StateDrawable(this, res);
    }
}
