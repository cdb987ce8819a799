package unnamed;

/**
 * The key under which a fragment made of parts holds its ComponentImpl (ComponentRegistrar2's
 * default kind).
 */
public interface ComponentInterface {
}
