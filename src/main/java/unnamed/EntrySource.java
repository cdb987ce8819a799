package unnamed;

/** Gives the entries that a set binding contributes. */
public interface EntrySource {
}
