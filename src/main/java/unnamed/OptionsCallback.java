package unnamed;

/**
 * An activity's options part (ModuleProvider kind 11), bound under its own class: follows the
 * activity's lifecycle through the registrar that it is added to.
 */
public final class OptionsCallback implements Attachable {
    public OptionsCallback(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
