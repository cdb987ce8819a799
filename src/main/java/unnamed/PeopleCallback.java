package unnamed;

/** Told when a load of people has delivered its list, and when a load finishes with nothing new. */
public interface PeopleCallback {
    void onPeopleLoaded(PeopleListObserver observer);

    void onFinished();
}
