package unnamed;

/** One RPC's set-up: the request to send, the parser of its type and the response's prototype. */
public final class RpcConfig implements DataKey {
    public final GeneratedMessage request;
    public final MessageParser requestParser;
    public final GeneratedMessage responseDefault;

    RpcConfig(GeneratedMessage request, MessageParser requestParser, GeneratedMessage responseDefault) {
        this.request = request;
        this.requestParser = requestParser;
        this.responseDefault = responseDefault;
    }
}
