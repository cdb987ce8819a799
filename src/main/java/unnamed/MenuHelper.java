package unnamed;

/** Helps a screen build and update its options menu; the host activity binds it. */
public interface MenuHelper {
}
