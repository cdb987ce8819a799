/*
 * Proto message carrying the square id, square name and checkbox flag that the delete dialog
 * receives as its argument. bitField0 records which fields were set, with bits 1, 2 and 4 for id,
 * name and flag. dynamicMethod answers the runtime's requests for the builder, default instance
 * and parser.
 */
package unnamed;

public final class SquareFragmentArgs extends GeneratedMessage implements MessageOrBuilder {
    public static final SquareFragmentArgs defaultInstance;
    private static volatile MessageParser parser;
    public int bitField0;
    public boolean showCheckbox;
    public String squareId;
    public String squareName;

    static {
        defaultInstance = new SquareFragmentArgs();
        GeneratedMessage.registerDefaultInstance(SquareFragmentArgs.class, defaultInstance);
    }

    private SquareFragmentArgs() {
        // Strings start empty rather than null, matching proto defaults for unset fields.
        this.squareId = "";
        this.squareName = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        // The selector is shifted down by one, so for example method 7 reaches case 6 and returns
        // the parser; selectors not listed return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectInfo = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objectInfo);
            case 3:
                return new SquareFragmentArgs();
            case 4:
                return new MessageBuilder((char[][]) null, (char[]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created lazily with double-checked locking on the volatile field,
                // so concurrent first callers end up sharing one instance.
                MessageParser parser = SquareFragmentArgs.parser;
                if (parser == null) {
                    synchronized (SquareFragmentArgs.class) {
                        parser = SquareFragmentArgs.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            SquareFragmentArgs.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
