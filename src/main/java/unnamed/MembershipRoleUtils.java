/*
 * Helpers for membership state that share no state: an activity test on an enum's position, a
 * mapping from integers to member roles, a pair of inverse shifts between list codes and wire
 * numbers, a status-code remapping, and a run-and-log step for membership edits.
 */
package unnamed;

final public class MembershipRoleUtils {
    
    public static boolean isActiveState(ActionType status) {
        // Only positions 1, 2 and 4 in the enum's declaration order count as active, so reordering
        // the enum's constants changes this result.
        switch (status.ordinal()) {
            case 1:
            case 2:
            case 4:
                return true;
            default:
                return false;
        }
    }

    public static final void configureEditMembershipOp(ApiOperation operation) {
        operation.execute();
        operation.logError("EditMembershipOp");
    }

    public static MemberStatus toMembershipRole(int value) {
        MemberStatus role;
        // Unlike the group role mapping, 3 gives MODERATOR here; 4 gives PENDING, 5 INVITED, 6
        // BANNED, and every other value, including 0, 1, 2 and 7, falls back to MEMBER.
        switch (value - 1) {
            case 2:
                role = MemberStatus.MODERATOR;
                break;
            case 3:
                role = MemberStatus.PENDING;
                break;
            case 4:
                role = MemberStatus.INVITED;
                break;
            case 5:
                role = MemberStatus.BANNED;
                break;
            default:
                role = MemberStatus.MEMBER;
        }

        return role;
    }

    /** The wire number of a member list's code (counted from 1), as the read request carries it. */
    public static int toRequestType(int listCode) {
        // The inverse of toStoredType, so list code 3 becomes wire number 2 and toStoredType(2)
        // gives 3 again.
        return listCode - 1;
    }

    /** The code of a member list's wire number, under which the list's members are stored. */
    public static int toStoredType(int requestType) {
        return requestType + 1;
    }

    public static final boolean isDone(OperationResult result) {
        // Only an error counts as done here; a result without one is never reported as finished.
        return result.hasError();
    }

    public static int mapStatusCode(int value) {
        int code;
        // Inputs 0 and 1 both map to 2, so the mapping cannot be reversed; 4 maps to 6, 5 stays 5,
        // and any value outside 0 to 5 gives 1.
        switch (value) {
            case 0:
                code = 2;
                break;
            case 1:
                code = 2;
                break;
            case 2:
                code = 3;
                break;
            case 3:
                code = 4;
                break;
            case 4:
                code = 6;
                break;
            case 5:
                code = 5;
                break;
            default:
                code = 1;
        }

        return code;
    }

}
