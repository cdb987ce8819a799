package unnamed;

/** Sees each RPC call of a client: it may change the request before it is sent and read the response after. */
public interface RpcInterceptor {
    /** Reads what the call's response brought. */
    void apply(RpcCall call);

    /** Changes the call's request before it is sent. */
    void mutate(RpcCall call);
}
