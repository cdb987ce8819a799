package unnamed;

import java.util.EnumSet;

/** The states that an expanding scroll view may rest in. */
public final class ExpansionStates {
    public final EnumSet<ExpansionState> states;

    public ExpansionStates(EnumSet<ExpansionState> states) {
        this.states = EnumSet.copyOf(states);
    }

    public final boolean contains(ExpansionState state) {
        return states.contains(state);
    }
}
