package unnamed;

/**
 * A fragment's action bar part (ComponentRegistrar2 kind 4), bound under its own class: follows the
 * fragment's lifecycle through the registrar that it is added to.
 */
public final class ActionBarProvider implements Attachable {
    public ActionBarProvider(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
