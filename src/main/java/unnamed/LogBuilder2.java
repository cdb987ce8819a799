package unnamed;

/** Builds the LogEvent of a user action on an item: the action's code and the item's id. */
public final class LogBuilder2 {
    private int action = -1;
    private String targetId;

    public LogBuilder2 setAction(int action) {
        this.action = action;
        return this;
    }

    public LogBuilder2 setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public LogEvent build() {
        LogEvent event = new LogEvent(action, new SharingOptions());
        event.targetId = targetId;
        return event;
    }
}
