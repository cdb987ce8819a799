package unnamed;

/** An action that only runs the executor's pending callbacks, and only when its condition holds. */
public interface ConditionalAction extends ElementAction {
    boolean isConditional();
}
