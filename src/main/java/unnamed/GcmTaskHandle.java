package unnamed;

/** The delayed-task service's handle on the platform's task scheduling: its task tag. */
public final class GcmTaskHandle {
    public final String tag;

    public GcmTaskHandle(String tag) {
        this.tag = tag;
    }
}
