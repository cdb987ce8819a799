package unnamed;

/** A rule that a MatchTarget is checked against (TaskRunnable2's last case). */
public interface MatchRule {
    boolean matches(MatchTarget target);
}
