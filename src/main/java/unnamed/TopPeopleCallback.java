package unnamed;

/** Hears the top people of each circle (TopPeopleObserver), on the main thread. */
public interface TopPeopleCallback {
    /** topPeople holds Pairs of a circle (MediaItem2) and at most four of its people (ItemEntry). */
    void onTopPeopleLoaded(java.util.List topPeople);
}
