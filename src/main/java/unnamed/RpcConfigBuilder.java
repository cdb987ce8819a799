/*
 * Gathers an RpcConfig's three parts through setters that each return the builder for chaining,
 * then passes them to the package-private constructor.
 */
package unnamed;

/** Puts an RpcConfig together. */
public final class RpcConfigBuilder {
    private GeneratedMessage request;
    private MessageParser requestParser;
    private GeneratedMessage responseDefault;

    public final RpcConfigBuilder setRequest(GeneratedMessage request) {
        this.request = request;
        return this;
    }

    public final RpcConfigBuilder setRequestParser(MessageParser requestParser) {
        this.requestParser = requestParser;
        return this;
    }

    public final RpcConfigBuilder setResponseDefault(GeneratedMessage responseDefault) {
        this.responseDefault = responseDefault;
        return this;
    }

    /**
     * Any part never set reaches the config as null, and each call makes a new RpcConfig from the
     * current values.
     */
    public final RpcConfig build() {
        return new RpcConfig(request, requestParser, responseDefault);
    }
}
