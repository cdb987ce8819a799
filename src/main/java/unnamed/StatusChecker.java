package unnamed;

/**
 * Picks the action (card metadata) of an entry list that applies to the screen; the action texts
 * and the comment actions are made from it.
 */
public interface StatusChecker {
    CardMetadata resolve(EntryList entries);
}
