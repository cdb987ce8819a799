package unnamed;

/** A variable slot of a StyledAttributes built as a solver cache, which keeps 32 of them. */
public final class SolverVariable {
    public SolverVariable() {
    }
}
