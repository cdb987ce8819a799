/*
 * Defines the entity card message that AutocompleteCardRenderer reads: an entity, a title, an
 * optional subtitle, a click action and a card action. Presence bits sit in bitField0, and the
 * renderer tests 4, 8 and 0x10. dynamicMethod is the single dispatch point for the default
 * instance, new instances, the builder and the shared parser. The static block registers the
 * default instance and creates the extension that attaches this message to PageRequest.
 */
package unnamed;

public final class EntityCardMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that the default branch of dynamicMethod
     * writes.
     */
    private byte memoizedIsInitialized;
    public ContentRequest entity;
    public TextBinding title;
    public TextBinding subtitle;
    public EntryList clickAction;
    public ReportMessage2 cardAction;
    public final static EntityCardMessage DEFAULT_INSTANCE = new EntityCardMessage();
    private volatile static MessageParser PARSER;
    public final static Descriptor extension;

    private EntityCardMessage() {
        this.memoizedIsInitialized = (byte) 2;
        this.entity = null;
        this.title = null;
        this.subtitle = null;
        this.clickAction = null;
        this.cardAction = null;
        ByteBlob2 empty = ByteBlob2.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are offset by one. Method 1 maps to case 0 and returns the memoized byte, method 7
        // maps to case 6 and returns the parser, and method 2 falls to default.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", ""};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new EntityCardMessage();
            }
            case 4: {
                return new MessageBuilder((short[][][]) null, (char[][]) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field lets the unlocked read see a fully
                // built parser, and the second read under the lock keeps two threads from each
                // creating one.
                MessageParser parser = EntityCardMessage.PARSER;
                if (parser == null) {
                    synchronized (EntityCardMessage.class) {
                        parser = EntityCardMessage.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EntityCardMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                // Records 0 for a null argument and 1 otherwise, then returns null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is already set here because static initializers run in textual order
        // and its declaration comes first; it then serves as both the default value and the
        // message type of the extension.
        GeneratedMessage.registerDefault(EntityCardMessage.class, DEFAULT_INSTANCE);
        PageRequest pageRequest = PageRequest.defaultInstance;
        EntityCardMessage entityCardMessage1 = EntityCardMessage.DEFAULT_INSTANCE;
        extension = GeneratedMessage.createExtension(pageRequest, entityCardMessage1, entityCardMessage1, 162292959, ExtensionType.MESSAGE);
    }
}
