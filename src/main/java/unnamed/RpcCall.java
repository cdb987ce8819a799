package unnamed;

/** One RPC call as its interceptors see it: the options (an RpcRequest) that it is sent with. */
public class RpcCall {
    public final Object payload;

    public RpcCall(Object payload) {
        this.payload = payload;
    }
}
