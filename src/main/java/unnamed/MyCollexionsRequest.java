/*
 * Carries one optional text field. The static block at the end of the class creates and registers
 * the default instance, then builds EXTENSION, tying this request to ProtoTaskState's default
 * instance under number 93434307.
 */
package unnamed;

/**
 * Asks for the collexions that a person owns (ownerGaiaId, bit 0x1); answered with a
 * ProtoTaskState whose owner list holds them.
 */
public final class MyCollexionsRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final MyCollexionsRequest DEFAULT_INSTANCE;
    /** The method that answers this request, with a ProtoTaskState. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    /**
     * Starts as an empty string rather than null, so a fresh message never holds null here.
     * Whether the field was set is told by bitField0, not by this value.
     */
    public String ownerGaiaId = "";

    private MyCollexionsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method 1 gives case 0, the byte 1. method 2 falls to default and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MyCollexionsRequest();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                if (result == null) {
                    synchronized (MyCollexionsRequest.class) {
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
        // EXTENSION is made only after DEFAULT_INSTANCE is assigned, since newExtension is passed
        // that instance. Reading ProtoTaskState.DEFAULT_INSTANCE here also loads that class.
        MyCollexionsRequest message = new MyCollexionsRequest();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(MyCollexionsRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, ProtoTaskState.DEFAULT_INSTANCE, 93434307,
                ExtensionType.MESSAGE);
    }
}
