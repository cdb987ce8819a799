package unnamed;

/** The one handler of the performance monitor's executors (ComponentProvider2 kind 17). */
public final class SingleHandler {
}
