package unnamed;

/** Acts on a square member that the viewer picked in a member list (promote, ban, remove...). */
public interface MemberActionHandler {
    void handleMemberAction(GroupInfoMessage member);
}
