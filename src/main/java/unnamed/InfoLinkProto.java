/*
 * Protocol-buffer style message holding an icon resource, a text resource, a label and a style
 * code, with presence tracked in bitField0. dynamicMethod answers requests by number after
 * subtracting one: 3 makes a new instance, 4 a builder, 5 returns the shared default, and 6
 * returns the parser.
 */
package unnamed;

public final class InfoLinkProto extends GeneratedMessage implements MessageOrBuilder {
    public static final InfoLinkProto DEFAULT_INSTANCE = new InfoLinkProto();
    private static volatile MessageParser PARSER;
    /**
     * MenuProviderVariants sets bit 2 together with textRes and bit 1 together with iconRes.
     */
    public int bitField0;
    public int iconRes;
    public String label = "";
    public int textRes;
    public int styleCode;

    static {
        GeneratedMessage.registerDefaultInstance(InfoLinkProto.class, DEFAULT_INSTANCE);
    }

    private InfoLinkProto() {
    }

    @Override
    protected final Object dynamicMethod(int which, Object arg0) {
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                String nextMessageInfo = "";
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, nextMessageInfo, objects);
            case 3:
                return new InfoLinkProto();
            case 4:
                return new MessageBuilder((float[]) null, (boolean[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets threads skip the lock once the
                // parser is published, and the recheck inside the lock stops two threads from each
                // creating one.
                MessageParser localParser = PARSER;
                if (localParser == null) {
                    synchronized (InfoLinkProto.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                return null;
        }
    }
}
