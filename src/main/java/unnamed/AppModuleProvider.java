package unnamed;

/**
 * A module provider of the app, added to the list bound under this class (SquaresModule adds the
 * communities' one, ModuleRegistrar the app's own). Split off ModuleProvider, the activity
 * extension point whose name both used for it.
 */
public interface AppModuleProvider {
}
