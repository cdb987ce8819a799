package unnamed;

/** The first handler of the performance monitor's thread pools (ComponentProvider2 kind 18). */
public final class PrimaryHandler {
}
