package unnamed;

/** Injects a poll option bar view (the view component's entry for it). */
public interface PollOptionBarViewInjector {
    void injectPollOptionBarView();
}
