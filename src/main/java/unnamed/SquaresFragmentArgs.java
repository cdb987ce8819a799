/*
 * Protocol message holding the squares fragment's arguments: optional metadata and an enabled
 * flag. dynamicMethod answers the message runtime's requests by code. It returns an initialized
 * marker, message info, a new instance, a builder, the default instance, or a parser created
 * lazily.
 */
package unnamed;

/** Fragment argument for {@link SquaresFragment} */
public final class SquaresFragmentArgs extends GeneratedMessage implements MessageOrBuilder 
{
        public static final SquaresFragmentArgs DEFAULT_INSTANCE;
        public int flags_;
        public SquaresMetadata metadata_;
        public boolean enabled_;
    private static volatile MessageParser PARSER;

        private SquaresFragmentArgs() {
        // Every new instance, the default included, starts with enabled true, so absent arguments
        // leave the controller enabled.
        this.enabled_ = true;
    }

        static {
        GeneratedMessage.registerDefaultInstance(SquaresFragmentArgs.class, DEFAULT_INSTANCE = new SquaresFragmentArgs());
    }

     @Override
     protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted by one: 1 gives the marker and 7 the parser, while 2 lands on case 1
        // and, like unknown codes, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SquaresFragmentArgs();
            case 4:
                return new MessageBuilder((boolean[][]) null, (int[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked under the class lock so that concurrent callers share one parser;
                // the volatile field publishes it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SquaresFragmentArgs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

}
