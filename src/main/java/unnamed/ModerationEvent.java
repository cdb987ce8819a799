package unnamed;

/**
 * The event that a button of a member moderation card sends: the card's request and the action
 * code (2 approve, 3 reject, 5 the overflow menu).
 */
public final class ModerationEvent implements Event {
    public final Request6 request;
    public final int action;

    private ModerationEvent(Request6 request, int action) {
        this.request = request;
        this.action = action;
    }

    public static ModerationEvent create(Request6 request, int action) {
        return new ModerationEvent(request, action);
    }

    public final Request6 getRequest() {
        return request;
    }

    public final int getType() {
        return action;
    }
}
