/*
 * Defines a message type with a name, a title, an items list and an extra value, which its generic
 * base reaches through dynamicMethod. A static block builds the single default instance and
 * registers it. dynamicMethod then hands that instance out, wraps it in a lazily created shared
 * parser, builds fresh instances, builders and field metadata, or stores a flag based on whether
 * arg0 is null.
 */
package unnamed;

public final class SquareSection extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SquareSection DEFAULT_INSTANCE;
    public String title;
    public ProtoList items;
    private int bitField;
    public String name;
    public TextValue2 extraBytes;
    /**
     * Starts at 2 in the constructor until the default branch of dynamicMethod overwrites it with
     * 0 or 1; selector 1 reports it.
     */
    private byte memoizedIsInitialized;

    private SquareSection() {
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.title = "";
        this.items = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Subtracting 1 shifts the selector, so methodToInvoke 1 reads the cached byte and 7
        // returns the parser; 2, and any value outside 1 to 7, fall to the default branch.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(memoizedIsInitialized);
            }
            case 2: {
                Object[] allFieldsInOrder = {"", "", "", "", ""};
                SquareSection instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", allFieldsInOrder);
            }
            case 3: {
                return new SquareSection();
            }
            case 4: {
                return new MessageBuilder((float[]) null, (char[][][]) null, (char[]) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without a lock, then
                // re-read under the class lock, so only one parser is stored even when threads
                // race.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    Class<SquareSection> cls = SquareSection.class;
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
                byte b2;
                if (arg0 == null) {
                    b2 = 0;
                } else {
                    b2 = 1;
                }
                memoizedIsInitialized = b2;
                return null;
            }
        }
    }

    static {
        // Must finish before dynamicMethod is used, since its metadata, default-instance and
        // parser cases all read DEFAULT_INSTANCE.
        SquareSection squareSection2 = new SquareSection();
        SquareSection squareSection = squareSection2;
        DEFAULT_INSTANCE = squareSection;
        GeneratedMessage.registerDefaultInstance(SquareSection.class, squareSection);
    }
}
