package unnamed;

/**
 * The status of a group, as a status controller is built with it.
 */
public interface GroupStatus {
}
