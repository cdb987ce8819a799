package unnamed;

/**
 * A stored data blob read back: the extendable message it holds, with the extensions the app
 * knows; message is null when there is no blob or it does not parse.
 */
public final class ProfileBlobParser {
    public final ExtendableMessage message;

    private ProfileBlobParser(ExtendableMessage message) {
        this.message = message;
    }

    public static ProfileBlobParser parse(byte[] blob) {
        if (blob == null) {
            return new ProfileBlobParser(null);
        }
        try {
            return new ProfileBlobParser((ExtendableMessage) GeneratedMessage.parseFrom(ExtendableMessage.defaultInstance, blob, ExtensionRegistry.GLOBAL));
        } catch (ProtoParseException e) {
            return new ProfileBlobParser(null);
        }
    }
}
