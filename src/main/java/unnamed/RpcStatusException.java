package unnamed;

import java.io.IOException;

/** An RPC that the server answered with a status other than success; statusCode is that status. */
public final class RpcStatusException extends IOException {
    public final int statusCode;

    public RpcStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
