/*
 * Message carrying a profile id, a vanity name and a vanity URL for the vanity transitional
 * screen. A single default instance is created and registered in the static initializer.
 * dispatch() answers the message runtime's numbered requests with that instance, new instances,
 * builders or the parser. All three strings start empty.
 */
package unnamed;

public final class VanityTransitionalArguments extends GeneratedMessage implements MessageOrBuilder {
    public static final VanityTransitionalArguments defaultInstance;
    private static volatile MessageParser parser;
    public int presenceFlags;
    public String profileId;
    public String vanityName;
    public String vanityUrl;

    static {
        VanityTransitionalArguments vanityTransitionalArguments = new VanityTransitionalArguments();
        defaultInstance = vanityTransitionalArguments;
        GeneratedMessage.registerDefaultInstance(VanityTransitionalArguments.class, vanityTransitionalArguments);
    }

    private VanityTransitionalArguments() {
        this.vanityName = "";
        this.vanityUrl = "";
        this.profileId = "";
    }

    @Override
    protected final Object dispatch(int methodToInvoke, Object arg1) {
        // The request number is shifted down by one. Shifted values 0, 2, 3, 4, 5 and 6 return a
        // byte, message info, a new message, a builder, the default instance and the parser; any
        // other value, including 1, returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new VanityTransitionalArguments();
            case 4:
                return new MessageBuilder((char[][]) null, (char[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field means at most one parser is
                // created, even under concurrent calls.
                MessageParser parser = VanityTransitionalArguments.parser;
                if (parser == null) {
                    synchronized (VanityTransitionalArguments.class) {
                        parser = VanityTransitionalArguments.parser;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            VanityTransitionalArguments.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
