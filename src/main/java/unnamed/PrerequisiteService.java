package unnamed;

/**
 * A service that must be bound in a registry before its extension listener is (ServiceModules
 * looks it up first, so a registry without one fails there).
 */
public interface PrerequisiteService {
}
