package unnamed;

/** The communities' module hook, added by SquaresModule. */
public final class SquaresModuleHook implements ModuleHook {
}
