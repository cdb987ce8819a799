package unnamed;

/** The cache of people; PeopleServiceModule binds it. */
public interface PeopleCache {
}
