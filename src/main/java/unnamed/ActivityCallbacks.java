package unnamed;

/**
 * Marks the peer of an activity: the object that holds the activity's logic, made for it by the
 * component graph.
 */
public interface ActivityCallbacks {
}
