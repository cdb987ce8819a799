package unnamed;

/** A test of a +1 execution's state, as PlusOneExecutionManager walks its queue. */
public interface ExecutionPredicate {
    boolean matches(PlusOneExecution execution);
}
