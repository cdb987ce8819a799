package unnamed;

/** Request codes under which screens register for the results of activities they start. */
public final class RequestCodes {
    /** The leave-square flow; SquareMembershipMixin registers for its result under this code. */
    public static final int LEAVE_SQUARE = 2131428821;

    private RequestCodes() {
    }
}
