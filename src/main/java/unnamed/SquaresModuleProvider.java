package unnamed;

/** The communities' module provider, added by SquaresModule under AppModuleProvider. */
public final class SquaresModuleProvider implements AppModuleProvider {
}
