/*
 * Helpers for group membership with no shared state: they strip a group prefix from an id, test
 * and decode member roles, read a member header out of an operation result and run a get-square
 * operation while logging its error under a fixed tag. Each method stands alone, so they can be
 * called in any order.
 */
package unnamed;

public final class GroupRoleUtils {

    public static String extractGroupId(String string) {
        // For example "g:abc" gives "abc" and "g:" gives an empty string, while null or any other
        // prefix gives null.
        if (string != null && string.startsWith("g:")) {
            return string.substring(2);
        }
        return null;
    }

    public static boolean isModeratorOrOwner(MemberStatus mode) {
        return mode == MemberStatus.MODERATOR || mode == MemberStatus.OWNER;
    }

    public static boolean isOwner(MemberStatus role) {
        return role == MemberStatus.OWNER;
    }

    
    /**
     * Returns the contained header Message or null if unable to fetch.
     */
    public static final ProfileMessage getMemberHeader(OperationResult response) {
        if (response.hasError()) {
            return null;
        }
        // The fixed field number picks the header message; -1 means the response has no such
        // field.
        int wire = response.getResponseIndex(87982462);
        if (wire == -1) {
            return null;
        }

        return (ProfileMessage) response.getResponse(wire, ProfileMessage.DEFAULT_INSTANCE);
    }

    public static final void configureGetSquareOp(OperationResult result) {
        result.execute();
        result.logError("GetSquareOperation");
    }

    public static MemberStatus toRole(int value) {
        MemberStatus role;
        // The value is shifted down by one first, so 3 gives OWNER and 8 gives BANNED, while 1, 2,
        // zero, negatives and anything above 8 fall to NONE.
        switch (value - 1) {
            case 2:
                role = MemberStatus.OWNER;
                break;
            case 3:
                role = MemberStatus.MODERATOR;
                break;
            case 4:
                role = MemberStatus.MEMBER;
                break;
            case 5:
                role = MemberStatus.PENDING;
                break;
            case 6:
                role = MemberStatus.INVITED;
                break;
            case 7:
                role = MemberStatus.BANNED;
                break;
            default:
                role = MemberStatus.NONE;
        }

        return role;
    }
}
