package unnamed;

/** Listens to the notifications; modules add theirs to the registry's list. */
public interface NotificationListener {
}
