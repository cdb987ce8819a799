/*
 * Carries the answer to a profile-name request, a gaia id with its display name, and builds its
 * descriptor in its static block from FileSyntax's default instance and its own; dynamicMethod
 * serves the runtime by code.
 */
package unnamed;

/**
 * A person's profile name: their gaia id and display name. It extends the response registry under the profile-name number (50929367).
 */
public final class ProfileNameResponse extends GeneratedMessage implements MessageOrBuilder {
    public static final ProfileNameResponse DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser parser;
    public int bitField;
    public String gaiaId = "";
    public String displayName = "";

    private ProfileNameResponse() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Like the request's dispatch: case 0 is a constant 1, cases 3 to 6 give a new instance, a
        // builder, the default and the parser, and other codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProfileNameResponse();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProfileNameResponse.class) {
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
        // DEFAULT_INSTANCE is set and registered first because the descriptor call below takes it
        // as two of its arguments.
        ProfileNameResponse message = new ProfileNameResponse();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProfileNameResponse.class, message);
        descriptor = GeneratedMessage.L(FileSyntax.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 50929367, ExtensionType.MESSAGE);
    }
}
