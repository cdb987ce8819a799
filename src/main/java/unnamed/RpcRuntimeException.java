package unnamed;

/**
 * A remote call that failed with a status other than OK, thrown unchecked; the same message as
 * {@link RpcException}.
 */
public class RpcRuntimeException extends RuntimeException {
    public final Status status;

    public RpcRuntimeException(Status status) {
        super(new RpcException(status).getMessage());
        this.status = status;
    }
}
