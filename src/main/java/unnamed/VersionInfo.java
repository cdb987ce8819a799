/*
 * Holds an int version that defaults to 1 and a private bit field, and is the last class named in
 * RequestEnvelope's D array. Its private constructor sits after a(). Field initializers still run
 * on every construction, so DEFAULT_INSTANCE also has version 1.
 */
package unnamed;

public final class VersionInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final VersionInfo DEFAULT_INSTANCE;
    private int bitField0;
    public int version = 1;

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        GeneratedMessage.G(VersionInfo.class, versionInfo);
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // CommonDefaults.p is the third array entry passed to D.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", CommonDefaults.p});
            case 3:
                return new VersionInfo();
            case 4:
                return new MessageBuilder((boolean[][][]) null, (float[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (VersionInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Unknown keys, including 2, return null and leave the instance as it was.
                return null;
        }
    }

    private VersionInfo() {
    }

    private static volatile MessageParser PARSER;
}
