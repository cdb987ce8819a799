package unnamed;

/** One thing that a PendingMatch waits to see matched by a rule, in its slot. */
public class MatchTarget {
    public final Object value;

    public MatchTarget(Object value) {
        this.value = value;
    }
}
