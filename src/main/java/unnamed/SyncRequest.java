/*
 * Holds a header and a body, both PageRequest, and a version number. At class load it registers a
 * default instance and an extension descriptor with PageRequest's default instance and number
 * 139924731; that descriptor sits in a field named descriptor. dynamicMethod keeps the
 * initialization answer per instance in memoizedIsInitialized.
 */
package unnamed;

public final class SyncRequest extends AbstractProto implements MessageOrBuilder {
    public static final SyncRequest DEFAULT_INSTANCE;
    public PageRequest header;
    public PageRequest body;
    public int version;
    public static final Descriptor descriptor;
    /**
     * This is set by the field initializer, so each instance, the default one too, starts at 2, a
     * value the default branch never stores.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new SyncRequest();
        GeneratedMessage.registerDefaultInstance(SyncRequest.class, SyncRequest.DEFAULT_INSTANCE);
        // This runs after DEFAULT_INSTANCE is assigned; before that, the qualified reads here
        // would see null.
        descriptor = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, SyncRequest.DEFAULT_INSTANCE, SyncRequest.DEFAULT_INSTANCE, 139924731, ExtensionType.MESSAGE);
    }

    private SyncRequest() {
        super();
        final ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int i, final Object defaultInstanceForType) {
        // The message runtime passes an operation number; each case serves one operation.
        switch (i - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                final String rv = "";
                final Object[] array = {rv, rv, rv};
                return newMessageInfo(SyncRequest.DEFAULT_INSTANCE, rv, array);
            }
            case 3: {
                return new SyncRequest();
            }
            case 4: {
                return new MessageBuilder2((short[][][]) null, (byte[]) null);
            }
            case 5: {
                return SyncRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // The volatile field is read once, then rechecked under the class lock, so only
                // one InstanceParser is stored when first calls race.
                MessageParser messageParser = SyncRequest.parser;
                if (messageParser == null) {
                    synchronized (SyncRequest.class) {
                        messageParser = SyncRequest.parser;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(SyncRequest.DEFAULT_INSTANCE);
                            SyncRequest.parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                // For operation number 2 or any unmatched number, this stores 0 for a null
                // argument and 1 otherwise.
                this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
                return null;
            }
        }
    }

    private static volatile MessageParser parser;
}
