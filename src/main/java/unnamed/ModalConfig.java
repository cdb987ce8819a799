/*
 * A generated message holding one int, modalType, with its presence kept in bitField0. The shared
 * default instance is made and registered when the class loads, and dynamicMethod answers runtime
 * requests by code.
 */
package unnamed;

/** Which modal a WelcomeRequest asks for: modalType (bit 0x1 of bitField0 marks it set). */
public final class ModalConfig extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ModalConfig DEFAULT_INSTANCE;
    public int bitField0;
    public int modalType;

    static {
        DEFAULT_INSTANCE = new ModalConfig();
        GeneratedMessage.registerDefaultInstance(ModalConfig.class, DEFAULT_INSTANCE);
    }

    private ModalConfig() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one before matching, so a code of 1 gets the byte 1; codes
        // with no case, such as 2, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ModalConfig();
            case 4:
                return new MessageBuilder((float[][]) null, (boolean[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is checked again under the class lock because another thread may have
                    // set it after the unlocked read, so only one parser is published.
                    synchronized (ModalConfig.class) {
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
