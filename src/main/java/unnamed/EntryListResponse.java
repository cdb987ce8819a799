/*
 * Message class wrapping one EntryList with a bit field; dynamicMethod hands out new instances, a
 * builder, the default instance or a single cached parser, and the default is made in the closing
 * static block.
 */
package unnamed;

/**
 * An answer that carries one entry list.
 */
public final class EntryListResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final EntryListResponse DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int bitField0;
    /**
     * Null on new instances and on DEFAULT_INSTANCE.
     */
    public EntryList entryList;

    private EntryListResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike its siblings it passes an array holding one empty string rather than an
                // empty or null array.
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new EntryListResponse();
            case 4:
                // The null casts choose the MessageBuilder overload taking byte[], int[] and
                // short[].
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (EntryListResponse.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        EntryListResponse instance = new EntryListResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(EntryListResponse.class, instance);
    }
}
