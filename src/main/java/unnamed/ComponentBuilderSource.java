package unnamed;

/**
 * A component that makes the flows of its account, each bound to it.
 */
public interface ComponentBuilderSource {
  StyledAttributes createAccountFlow();
}
