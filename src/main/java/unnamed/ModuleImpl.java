package unnamed;

/** The app's own module provider, that ModuleRegistrar adds to the AppModuleProvider list. */
public final class ModuleImpl implements AppModuleProvider {
}
