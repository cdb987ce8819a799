/*
 * A message with one options field whose dynamicMethod answers the message runtime's requests by
 * number, sharing one default instance and one parser built on first request.
 */
package unnamed;

/** What the server answers an options fetch (OptionsSync) with: options, null where it sent none. */
public final class OptionsResponse extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final OptionsResponse DEFAULT_INSTANCE;
    public ChoiceOption options;

    static {
        // Assigned before registration, so the registered instance is never null.
        DEFAULT_INSTANCE = new OptionsResponse();
        GeneratedMessage.registerDefaultInstance(OptionsResponse.class, DEFAULT_INSTANCE);
    }

    private OptionsResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Cases are offset by one: method 1 reaches case 0, while method 2, with no case, falls to
        // default and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new OptionsResponse();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once, then again under the class lock, makes exactly
                // one InstanceParser even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsResponse.class) {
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
