package unnamed;

/** Told how a request ended: its failure, that it finished, or that it completed. */
public interface FailureObserver {
    void onFailure(Throwable error);

    void onFinish();

    void onComplete();
}
