package unnamed;

/**
 * What the user-scoped event senders run behind (UnbuiltSwitchingProviders hands it to their
 * GuardedCallback): the component graph binds it and GuardProvider gives it out.
 */
public interface Guard {
}
