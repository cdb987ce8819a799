package unnamed;

/**
 * A component that has a scope of its own.
 */
public interface ScopedComponent {
  ComponentScope getProvider();
}
