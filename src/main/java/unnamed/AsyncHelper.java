package unnamed;

/** A part that the component graph hands to the screens that need it. */
public interface AsyncHelper {
}
