/*
 * Defines a message type whose content is a kind number paired with a payload held as a plain
 * Object, plus a cached initialization byte named Byte. Its default instance is registered with G,
 * and no extension descriptor is built. The a method reads or sets the byte for codes 1 and 2,
 * creates instances and builders, and lazily builds one shared parser.
 */
package unnamed;

public final class Wrapper3 extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    private byte Byte = 2;
    public static final Wrapper3 DEFAULT_INSTANCE = new Wrapper3();
    /**
     * A fresh instance starts with kind 0 and payload null, so it carries no payload until both
     * fields are set.
     */
    public int kind = 0;
    public Object payload ;

    static {
        G(Wrapper3.class, DEFAULT_INSTANCE);
    }

    private Wrapper3() {
    }

    // Operation dispatch for the message runtime.
    @Override
    protected final Object a(int i, Object obj) {
        boolean initialized = true;
        switch (i - 1) {
            case 0:
                return Byte;
            case 1:
            default:
                if (obj == null) {
                    initialized = false;
                }
                // For example, code 2 with a null obj stores 0, and a following code 1 call then
                // returns 0 instead of 2.
                Byte = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // After the two leading strings, all eight remaining slots name
                // DisplayOptions2.class.
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class});
            case 3:
                return new Wrapper3();
            case 4:
                return new MessageBuilder((float[]) null, (short[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The class lock and the second null check ensure that at most one parser is
                // created, even when several threads call at the same time.
                if (messageParser == null) {
                    synchronized (Wrapper3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
