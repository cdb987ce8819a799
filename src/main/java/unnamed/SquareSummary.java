/*
 * Defines a message type with a name, a description, a url, a settings message, a square spec and
 * an extra value, which its generic base reaches through dynamicMethod. The class-load block
 * creates and registers the default instance. dynamicMethod then returns that instance, builds new
 * instances and builders, describes the fields, lazily creates a shared parser, or records whether
 * arg0 was null.
 */
package unnamed;

public final class SquareSummary extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SquareSummary DEFAULT_INSTANCE;
    public String url;
    public ReportMessage2 settings;
    private int bitField;
    public String name;
    private TextValue2 extraBytes;
    public String description;
    /**
     * Holds 2 from construction until the default branch of dynamicMethod stores 0 for a null arg0
     * or 1 otherwise.
     */
    private byte memoizedIsInitialized;
    public ThumbnailSpec square;

    private SquareSummary() {
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.description = "";
        this.url = "";
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Selector values are shifted down by one: methodToInvoke 1 returns the cached byte and 7
        // the parser, while 2 or anything past 7 lands in the default branch.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(memoizedIsInitialized);
            }
            case 2: {
                Object[] allFieldsInOrder = {"", "", "", "", "", "", ""};
                SquareSummary instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "", allFieldsInOrder);
            }
            case 3: {
                return new SquareSummary();
            }
            case 4: {
                return new MessageBuilder((int[][]) null, (byte[]) null, (char[]) null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Checked without a lock first so later calls stay cheap, then checked again under
                // the class lock so concurrent first callers end up sharing one parser.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    Class<SquareSummary> cls = SquareSummary.class;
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
        SquareSummary squareSummary2 = new SquareSummary();
        SquareSummary squareSummary = squareSummary2;
        DEFAULT_INSTANCE = squareSummary;
        GeneratedMessage.registerDefaultInstance(SquareSummary.class, squareSummary);
    }
}
