package unnamed;

/** The helper that an account presenter is built with. */
public interface PresenterHelper {
}
