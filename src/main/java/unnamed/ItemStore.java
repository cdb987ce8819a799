package unnamed;

/** The items (albums) that a tile screen has loaded, bound for its parts under ItemProvider too. */
public final class ItemStore {
}
