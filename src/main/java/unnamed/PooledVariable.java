package unnamed;

/** A variable slot of a StyledAttributes built as a two-pool cache, which keeps 32 of them. */
public final class PooledVariable {
    public PooledVariable() {
    }
}
