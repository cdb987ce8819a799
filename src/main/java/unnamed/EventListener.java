package unnamed;

/** A listener of the app's events, bound as a set (ServiceModules adds EventLoader kind 1). */
public interface EventListener {
}
