package unnamed;

/** A component that a module shares with the app; modules add theirs to the registry's list. */
public interface SharedComponent {
}
