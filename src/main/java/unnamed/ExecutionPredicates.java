package unnamed;

/** The tests of a +1 execution's state that PlusOneExecutionManager prunes and runs its queue by. */
public final class ExecutionPredicates {
    public static final ExecutionPredicate pending = PlusOneExecution::isPending;
    public static final ExecutionPredicate failed = PlusOneExecution::isFailed;
    public static final ExecutionPredicate succeeded = PlusOneExecution::isSucceeded;
    public static final ExecutionPredicate completed = PlusOneExecution::isCompleted;

    private ExecutionPredicates() {
    }
}
