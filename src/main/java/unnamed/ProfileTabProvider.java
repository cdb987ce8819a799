package unnamed;

/** The profile tabs that a TabHostComponent gives its fragments (ComponentRegistrar2 kind 2). */
public interface ProfileTabProvider {
}
