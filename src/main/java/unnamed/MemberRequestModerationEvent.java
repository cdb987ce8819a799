package unnamed;

import java.util.List;

/** Asks for the actions on requests to join a community: the community, the members asking and the viewer. */
public abstract class MemberRequestModerationEvent implements Event {
    public abstract String getSquareId();

    public abstract List getMemberIds();

    public abstract String getViewerId();
}
