package unnamed;

/**
 * Marks an object that follows the lifecycle of the activity or fragment that it is added to;
 * the lifecycle calls each event method that the object has.
 */
public interface Attachable {
}
