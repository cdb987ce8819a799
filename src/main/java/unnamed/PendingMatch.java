package unnamed;

/**
 * Targets that wait, each in its slot, to be matched in order by a list of rules: a target is
 * checked against the rules from nextIndex on (TaskRunnable2's last case), and a rule that matched
 * is not used again. matchedCount tells how many targets found their rule.
 */
public class PendingMatch {
    public final MatchTarget[] slots;
    public int nextIndex;
    public int matchedCount;

    public PendingMatch(MatchTarget[] slots) {
        this.slots = slots;
    }

    public void onMatched() {
        matchedCount++;
    }
}
