/*
 * A message type with an optional author token, registered at class load as an extension of
 * PageRequest so that PlusOneViewBinder can read it from an account message. Its dynamicMethod
 * answers framework requests by number, returning instances, builders or a shared parser created
 * on demand.
 */
package unnamed;

public final class PlusOneInfo extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;
    public static final PlusOneInfo defaultInstance;
    public static final Descriptor plusOneExtension;

    static {
        defaultInstance = new PlusOneInfo();
        GeneratedMessage.registerDefaultInstance(PlusOneInfo.class, defaultInstance);
        plusOneExtension = GeneratedMessage.newMessageExtension(PageRequest.defaultInstance,
                defaultInstance, defaultInstance, 153501534, ExtensionType.MESSAGE);
    }

    public int bitField0;
    public SignedToken author;

    private PlusOneInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object o) {
        // The argument is shifted by one, so i = 7 reaches case 6 and returns the parser; any
        // number not listed gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", ""};
                return newMessageInfo(defaultInstance, "", objArr);
            }
            case 3:
                return new PlusOneInfo();
            case 4:
                return new MessageBuilder((int[]) null, (short[]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6: {
                MessageParser result = parser;
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one parser is created even when the first calls run at the same time.
                if (result == null) {
                    synchronized (PlusOneInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(defaultInstance);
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
}
