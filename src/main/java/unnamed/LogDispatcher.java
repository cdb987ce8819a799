package unnamed;

/** Sends the events that a logger's builders log; a logger holds one, or none. */
public interface LogDispatcher {
}
