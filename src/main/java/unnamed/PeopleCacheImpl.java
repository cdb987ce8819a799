package unnamed;

/** The cache of people, bound by PeopleServiceModule. */
public final class PeopleCacheImpl implements PeopleCache {
}
