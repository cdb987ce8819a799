package unnamed;

/** Makes the builders of RpcConfig. */
public final class RpcConfigs {
    private RpcConfigs() {
    }

    public static RpcConfigBuilder newBuilder() {
        return new RpcConfigBuilder();
    }
}
