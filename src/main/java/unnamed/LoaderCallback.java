package unnamed;

/**
 * An activity's loader part (ModuleProvider kind 7), bound under its own class: follows the
 * activity's lifecycle through the registrar that it is added to.
 */
public final class LoaderCallback implements Attachable {
    public LoaderCallback(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
