package unnamed;

/**
 * The type of a square from who may see its posts and how people join it: public or members-only
 * posts, open, approval or invitation joining. A pair that no type names (an open members-only
 * square, a public one joined by invitation, or an unknown joinability) is UNKNOWN_SQUARE_TYPE.
 */
public final class SquareAccessPolicy {
    private SquareAccessPolicy() {
    }

    public static SquareType resolve(GroupVisibility postVisibility, JoinPolicy joinability) {
        boolean open = postVisibility == GroupVisibility.PUBLIC;
        switch (joinability) {
            case ANYONE:
                return open ? SquareType.PUBLIC : SquareType.UNKNOWN_SQUARE_TYPE;
            case REQUIRES_APPROVAL:
                return open ? SquareType.PUBLIC_REQUIRES_APPROVAL : SquareType.PRIVATE_REQUIRES_APPROVAL;
            case REQUIRES_INVITE:
                return open ? SquareType.UNKNOWN_SQUARE_TYPE : SquareType.PRIVATE_REQUIRES_INVITE;
            default:
                return SquareType.UNKNOWN_SQUARE_TYPE;
        }
    }
}
