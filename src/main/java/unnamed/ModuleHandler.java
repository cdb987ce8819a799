package unnamed;

/**
 * An activity's module part (ModuleProvider kind 15): follows the activity's lifecycle through the
 * registrar that it is added to.
 */
public final class ModuleHandler implements ModuleCallback, Attachable {
    public ModuleHandler(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
