package unnamed;

/** Handles the events of one class that reach the view or fragment it is registered on. */
public interface EventHandler<T extends Event> {
  EventResult handle(T event);
}
