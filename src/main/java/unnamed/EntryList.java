/*
 * A message type wrapping one list whose field table names CardMetadata, held as a sub-message by
 * CardContainer and ThumbnailSpec. Besides the usual dispatch, it offers one helper that gives the
 * instance its own editable list before anything is added.
 */
package unnamed;

public final class EntryList extends GeneratedMessage implements MessageOrBuilder {
    public static final EntryList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * This is initially the static ProtobufArrayList.b that all fresh instances share, so changing
     * it in place would touch other messages too.
     */
    public ProtoList entries = ProtobufArrayList.b;

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        GeneratedMessage.registerDefaultInstance(EntryList.class, entryList);
    }

    private EntryList() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objArr = {"", CardMetadata.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EntryList();
            case 4:
                return new MessageBuilder((float[][][]) null, (boolean[][][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EntryList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    // Replaces the entry list with a mutable copy when it cannot be modified.
    public final void freezeEntries() {
        ProtoList protoList = this.entries;
        // A list that already reports itself modifiable is kept, so repeated calls copy at most
        // once if mutableCopy returns a modifiable list.
        if (!protoList.isModifiable()) {
            this.entries = GeneratedMessage.mutableCopy(protoList);
        }
    }
}
