package unnamed;

/** A value that a module shares under SharedBinding. */
public final class SharedBindingValue {
}
