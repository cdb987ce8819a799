package unnamed;

/** A hook that a part of the app adds to the registry's list, for the app to call at its points. */
public interface Hook {
}
