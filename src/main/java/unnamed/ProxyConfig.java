package unnamed;

/** The proxy settings that network capture is made with. */
public interface ProxyConfig {
}
