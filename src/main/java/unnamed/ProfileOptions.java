/*
 * A message type that holds a label and a version, with a shared default instance registered at
 * class load. handleOperation answers the generic message runtime by number, after subtracting
 * one: 0 yields byte 1, 2 yields field info, 3 a new instance, 4 a builder, 5 the default instance
 * and 6 the parser; any other value yields null.
 */
package unnamed;

public final class ProfileOptions extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser parser;
    public static final ProfileOptions defaultInstance;
    public int version;
    public String label;

    static {
        ProfileOptions streamParams = new ProfileOptions();
        defaultInstance = streamParams;
        GeneratedMessage.registerDefault(ProfileOptions.class, streamParams);
    }

    private ProfileOptions() {
        this.label = "";
        this.version = 0;
    }

    @Override
    protected final Object handleOperation(int action, Object arg1) {
        switch (action - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] arg0 = {"", ""};
                return newInfo(defaultInstance, "", arg0);
            case 3:
                return new ProfileOptions();
            case 4:
                return new MessageBuilder((char[]) null, (byte[][][]) null);
            case 5:
                return defaultInstance;
            case 6:
                // The parser is created lazily with double-checked locking on the volatile field,
                // so concurrent callers share one instance; for example, action 7 maps to case 6
                // here.
                MessageParser builder = parser;
                if (builder == null) {
                    synchronized (ProfileOptions.class) {
                        builder = parser;
                        if (builder == null) {
                            builder = new InstanceParser(defaultInstance);
                            parser = builder;
                        }
                    }
                }
                return builder;
        }
        return null;
    }
}
