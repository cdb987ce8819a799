package unnamed;

/**
 * Writes and reads the messages of one type: defaultInstance gives the type, registry the
 * extensions that are read back.
 */
public final class ProtoSerializer {
    public final GeneratedMessage defaultInstance;
    public final ExtensionRegistry registry;

    private ProtoSerializer(GeneratedMessage defaultInstance, ExtensionRegistry registry) {
        this.defaultInstance = defaultInstance;
        this.registry = registry;
    }

    /** Reads the messages back with no extensions. */
    public ProtoSerializer(GeneratedMessage defaultInstance) {
        this(defaultInstance, ExtensionRegistry.EMPTY_REGISTRY);
    }

    public static ProtoSerializer of(GeneratedMessage defaultInstance, ExtensionRegistry registry) {
        return new ProtoSerializer(defaultInstance, registry);
    }

    public GeneratedMessage readFrom(byte[] bytes) {
        return GeneratedMessage.parseFrom(defaultInstance, bytes, registry);
    }

    public byte[] toBytes(GeneratedMessage message) {
        return message.toByteArray();
    }
}
