package unnamed;

/**
 * Gives the user info that a people-intelligence metric sink records beside each event
 * (IndexedProvider kind 13; the people sheet's context action factory is one).
 */
public interface CgsFactoryEight extends Provider2 {
}
