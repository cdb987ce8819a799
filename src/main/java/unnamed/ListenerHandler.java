package unnamed;

/**
 * An activity's listener part (ModuleProvider kind 17): follows the activity's lifecycle through
 * the registrar that it is added to.
 */
public final class ListenerHandler implements ListenerCallback, Attachable {
    public ListenerHandler(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
