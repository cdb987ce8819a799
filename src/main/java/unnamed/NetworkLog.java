package unnamed;

/** The log of the app's network requests; NetworkLogModule binds it. */
public interface NetworkLog {
}
