package unnamed;

/** A fix for an incompatibility of a device; modules add theirs to the registry's list. */
public interface CompatibilityFix {
}
