package unnamed;

/**
 * Tells which of the cached people a people list keeps.
 */
public interface PeopleFilter {
    boolean matches(ItemEntry person);
}
