/*
 * A message carrying a post id and a bit field. REQUEST_EXTENSION is built in the static block
 * from ProtoSchema's default instance, this class's default instance and field number 93371863, as
 * a message-type extension. Runtime operations come through a(int, Object) as numbered requests.
 */
package unnamed;

public final class UpdateTranslateRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final UpdateTranslateRequest DEFAULT_INSTANCE = new UpdateTranslateRequest();
    public static final Descriptor REQUEST_EXTENSION;
    public int bitField0;
    public String postId = "";
    /**
     * This is the memoized initialization flag. It starts at 2 and is set to 0 or 1 by the default
     * branch of a.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessage.G(UpdateTranslateRequest.class, DEFAULT_INSTANCE);
        REQUEST_EXTENSION = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 93371863, ExtensionType.MESSAGE);
    }

    private UpdateTranslateRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Code 1 returns the memoized flag. Codes 3 to 7 give the message info, a new message, a
        // builder, the default instance and the lazily made parser. Code 2 and any other code set
        // the flag to 0 when obj is null, else to 1, and return null.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new UpdateTranslateRequest();
            case 4:
                return new MessageBuilder((char[][][]) null, (byte[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateTranslateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
