/*
 * A fluent builder: each setter stores one part and returns this so that calls chain. build hands
 * the three parts to ConfigSpec's package-private constructor.
 */
package unnamed;

/** Puts a ConfigSpec together: the request message, its extension and the response's extension. */
public final class ConfigSpecComposer {
    private GeneratedMessage message;
    private Descriptor descriptor;
    private Descriptor parser;

    public final ConfigSpecComposer setMessage(GeneratedMessage message) {
        this.message = message;
        return this;
    }

    public final ConfigSpecComposer setDescriptor(Descriptor descriptor) {
        this.descriptor = descriptor;
        return this;
    }

    public final ConfigSpecComposer setParser(Descriptor parser) {
        this.parser = parser;
        return this;
    }

    /**
     * Any part never set reaches ConfigSpec as null. build can be called again, and each call
     * makes a new ConfigSpec sharing the same parts.
     */
    public final ConfigSpec build() {
        return new ConfigSpec(message, descriptor, parser);
    }
}
