package unnamed;

import com.google.android.libraries.social.people.impl.TopPeopleInCirclesResourceImpl$1;

/** Hands the top people that a TopPeopleInCirclesResourceImpl$1 built to its observer's callback. */
public final class TopPeopleDeliveryTask implements Runnable {
    private final TopPeopleInCirclesResourceImpl$1 task;

    public TopPeopleDeliveryTask(TopPeopleInCirclesResourceImpl$1 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TopPeopleObserver observer = task.resource;
        observer.callback.onTopPeopleLoaded(observer.topPeople);
    }
}
