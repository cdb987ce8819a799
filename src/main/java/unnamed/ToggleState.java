package unnamed;

/** Whether a toggle is on; PlusOneExecutionPredicate.disabled holds for one that is off. */
public final class ToggleState {
    public boolean enabled;
}
