package unnamed;

import java.util.List;

/**
 * The notifications that a {@link NotificationQueue} gives for an account and a filter.
 */
public final class ActorResponse {
    public final List items;

    public ActorResponse(List items) {
        this.items = items;
    }
}
