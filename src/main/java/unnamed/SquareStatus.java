/*
 * Defines a message type with a label, a count and an enabled flag, which its generic base reaches
 * through dynamicMethod. The static block creates and registers the default instance that the
 * metadata, default-instance and parser cases of dynamicMethod depend on.
 */
package unnamed;

public final class SquareStatus extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    private static volatile MessageParser PARSER;
    public static final SquareStatus DEFAULT_INSTANCE;
    public String label;
    public int count;
    public boolean enabled;

    private SquareStatus() {
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // This type keeps no initialization byte: selector 1 always answers 1, and the default
        // branch returns null without looking at arg0.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] allFieldsInOrder = {"", "", ""};
                SquareStatus instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", allFieldsInOrder);
            }
            case 3: {
                return new SquareStatus();
            }
            case 4: {
                return new MessageBuilder((int[][]) null, (float[][][]) null, (char[]) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily builds one shared parser over the default instance; re-reading the
                // volatile field inside the lock stops two racing threads from each storing their
                // own parser.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    Class<SquareStatus> cls = SquareStatus.class;
                    synchronized (cls) {
                        MessageParser messageParser = PARSER;
                        parser2 = messageParser;
                        if (messageParser == null) {
                            InstanceParser instanceParser = new InstanceParser(DEFAULT_INSTANCE);
                            parser2 = instanceParser;
                            PARSER = instanceParser;
                        }
                    }
                }
                return parser2;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any call to dynamicMethod can read
        // it.
        SquareStatus squareStatus2 = new SquareStatus();
        SquareStatus squareStatus = squareStatus2;
        DEFAULT_INSTANCE = squareStatus;
        GeneratedMessage.registerDefaultInstance(SquareStatus.class, squareStatus);
    }
}
