/*
 * Declares a message with a bit field, an int key and a string value that starts empty. It serves
 * the message runtime through dynamicMethod, which hands out a fresh instance, a builder, the
 * shared default instance registered when the class loads, or a parser made once.
 */
package unnamed;

/**
 * One entry of an IndexedItemsProto: a numbered key and its value.
 */
public final class IndexedItemProto extends GeneratedMessage implements MessageOrBuilder {
    public static final IndexedItemProto defaultInstance = new IndexedItemProto();
    private static volatile MessageParser parser;
    public int bitField0;
    public int key;
    public String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(IndexedItemProto.class, defaultInstance);
    }

    private IndexedItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The method code is shifted down by one, so code 1 reaches case 0 and code 7 reaches case
        // 6; code 2, and any code not listed, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.newMessageInfo(defaultInstance, "", new Object[] {"", "", ""});
            case 3:
                return new IndexedItemProto();
            case 4:
                return new MessageBuilder((byte[][]) null, (float[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser p = parser;
                if (p == null) {
                    // The second null check under the class lock means that threads racing here
                    // make only one parser.
                    synchronized (IndexedItemProto.class) {
                        p = parser;
                        if (p == null) {
                            p = new InstanceParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                return null;
        }
    }
}
