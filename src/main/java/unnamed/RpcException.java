package unnamed;

/**
 * A remote call that failed with a status other than OK, thrown where the caller must handle it;
 * its message is the status's code name followed by the description ("UNAVAILABLE: ..."), the
 * form that RpcErrorType reads back.
 */
public class RpcException extends Exception {
    public final Status status;

    public RpcException(Status status) {
        super(RpcErrorType.prefixOf(StatusCodes.toCanonical(status.code) == 0 ? 18 : StatusCodes.toCanonical(status.code))
                + (status.description == null ? "" : ": " + status.description));
        this.status = status;
    }
}
