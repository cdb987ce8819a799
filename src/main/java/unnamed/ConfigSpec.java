package unnamed;

/**
 * What a data request for one entity is made of: the request message, the extension it goes out
 * under, and the extension that the response is read from.
 */
public final class ConfigSpec implements DataKey {
    public final GeneratedMessage message;
    public final Descriptor descriptor;
    public final Descriptor parser;

    ConfigSpec(GeneratedMessage message, Descriptor descriptor, Descriptor parser) {
        this.message = message;
        this.descriptor = descriptor;
        this.parser = parser;
    }

    public static ConfigSpecComposer newComposer() {
        return new ConfigSpecComposer();
    }
}
