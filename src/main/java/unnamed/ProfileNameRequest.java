/*
 * Carries the gaia id whose profile name is asked for, as a message that also builds its
 * descriptor in its static block; dynamicMethod hands the runtime instances, builders and a lazily
 * made parser.
 */
package unnamed;

/**
 * The request for a person's profile name: the person's gaia id (bit 0x1). It extends the request registry under the profile-name number (50929367), as ProfilesDataService routes it.
 */
public final class ProfileNameRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final ProfileNameRequest DEFAULT_INSTANCE;
    public static final Descriptor descriptor;
    private static volatile MessageParser parser;
    public int bitField;
    public String gaiaId = "";

    private ProfileNameRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // Case 0 reports initialized as a constant 1 with no stored state; code 2 and any code
        // past 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProfileNameRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile parser is checked again under the class lock, so
                // only one InstanceParser is made even when threads race.
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProfileNameRequest.class) {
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
        // The instance is assigned to DEFAULT_INSTANCE and registered before the descriptor is
        // built, because that call is passed DEFAULT_INSTANCE twice and needs it already set.
        ProfileNameRequest message = new ProfileNameRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProfileNameRequest.class, message);
        descriptor = GeneratedMessage.L(ProtoRegistry.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 50929367, ExtensionType.MESSAGE);
    }
}
