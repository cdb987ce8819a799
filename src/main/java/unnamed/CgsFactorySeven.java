package unnamed;

/**
 * Gives the client info that a people-intelligence metric sink records beside each event
 * (IndexedProvider kind 12; the people sheet's context option factory is one).
 */
public interface CgsFactorySeven extends Provider2 {
}
