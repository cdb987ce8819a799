package unnamed;

/**
 * An event that names, by id, the action or dialog that it comes from.
 */
public interface IdEvent extends Event {
  int getValue();
}
