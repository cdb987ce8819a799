package unnamed;

/**
 * The context of an account's components, as an account session hands it out
 * (FragmentComponent.accountSession): the holder of the account's component (a ComponentHolder,
 * whose generatedComponent() is that component).
 */
public final class ComponentContext {
    public final Object component;

    public ComponentContext(Object component) {
        this.component = component;
    }
}
