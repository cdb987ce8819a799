package unnamed;

/** The communities' module provider, added by SquaresModule under ModuleProvider. */
public final class SquaresModuleProvider {
}
