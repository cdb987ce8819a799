package unnamed;

/**
 * A fragment's part of ComponentRegistrar2's default kind: follows the fragment's lifecycle
 * through the registrar that it is added to.
 */
public final class ComponentImpl implements ComponentInterface, Attachable {
    public ComponentImpl(ComponentRegistrar3 registrar) {
        registrar.register(this);
    }
}
