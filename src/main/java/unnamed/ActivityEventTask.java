package unnamed;

/**
 * Records a startup draw event of the activity lifecycle tracker on the main thread. Each event
 * is posted twice, once at the front of the queue and once behind the work already queued; the
 * first of the two to run records the time, and the other finds it recorded.
 */
final class ActivityEventTask implements Runnable {
    private final ActivityLifecycleTracker tracker;
    // 6 and 7: the first draw; 8 and 9: the first pre-draw.
    private final int event;

    ActivityEventTask(ActivityLifecycleTracker tracker, int event) {
        this.tracker = tracker;
        this.event = event;
    }

    @Override
    public void run() {
        switch (event) {
            case 6:
            case 7:
                FirstDrawListener.recordDraw(tracker);
                return;
            case 8:
            case 9:
                FirstDrawListener.recordPreDraw(tracker);
                return;
            default:
                throw new IllegalStateException("Unknown event: " + event);
        }
    }
}
