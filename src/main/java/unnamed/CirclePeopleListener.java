package unnamed;

/**
 * A listener of the people cache that needs both the people and the circles loaded
 * (TopPeopleObserver): CachePeopleData tells it of each change once both lists are in.
 */
public interface CirclePeopleListener extends CacheListener {
}
