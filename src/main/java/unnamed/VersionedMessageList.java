/*
 * Declares a message that holds a list of items, and an extension descriptor that attaches it to
 * ExtensionWrapper messages under number 142410702. Its dynamicMethod serves the runtime's
 * instance, builder and parser requests.
 */
package unnamed;

/** A list of versioned messages, carried as an extension of an ExtensionWrapper. */
public final class VersionedMessageList extends GeneratedMessage implements MessageOrBuilder {
    public static final VersionedMessageList defaultInstance;
    public static final VersionedMessageList DEFAULT_INSTANCE;
    public static final Descriptor extension;
    private static volatile MessageParser PARSER;
    public ProtoList items;

    private VersionedMessageList() {
        // Every new message starts on the shared empty list, so items must be made mutable before
        // anything is added.
        items = ProtobufArrayList.EMPTY;
    }

    /** Makes items a list of this message's own that may be added to. */
    public final void ensureItemsMutable() {
        if (!items.isMutable()) {
            // Only a list that reports itself as not mutable is replaced, so repeated calls keep
            // the same list and the items already in it.
            items = GeneratedMessage.A(items);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            // A request number of 2 falls through to the default and gets null.
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new VersionedMessageList();
            case 4:
                return new MessageBuilder((float[]) null, (short[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedMessageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new InstanceParser(defaultInstance);
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Both static fields name the same instance, and it is set before the next line so that
        // the extension is built from a registered, non-null default.
        registerDefaultInstance(VersionedMessageList.class, defaultInstance = DEFAULT_INSTANCE = new VersionedMessageList());
        extension = newExtension(ExtensionWrapper.defaultInstance, defaultInstance, defaultInstance, 142410702, ExtensionType.MESSAGE);
    }
}
