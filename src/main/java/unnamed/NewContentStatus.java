/*
 * Message type holding a status number and a count, with presence tracked in bitField. Its method
 * a returns the runtime's per-type objects by case: message info, new instances, a builder, the
 * default instance and a shared parser.
 */
package unnamed;

public final class NewContentStatus extends GeneratedMessage implements MessageOrBuilder
{
    public int bitField;
    public int status;
    public long count;

    private NewContentStatus() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object methodContext)
    {
        // Cases are matched against methodToInvoke minus one. Unmatched values return null.
        switch (methodToInvoke - 1)
        {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", IntPredicates.KIND_5, ""
                };
                return D(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                // Case 3 creates a fresh empty message, while case 5 returns the shared default
                // instance.
                return new NewContentStatus();
            case 4:
                return new MessageBuilder((int[][]) null, (char[][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read again under the class lock,
                // so only one InstanceParser is ever installed.
                MessageParser parser = NewContentStatus.parser;
                if (parser == null)
                {
                    synchronized (NewContentStatus.class)
                    {
                        parser = NewContentStatus.parser;
                        if (parser == null)
                        {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            NewContentStatus.parser = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static
    {
        NewContentStatus defaultInstance = new NewContentStatus();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with GeneratedMessage during class initialization.
        GeneratedMessage.G(
                NewContentStatus.class, defaultInstance);
    }

    private static volatile MessageParser parser;
    public static final NewContentStatus DEFAULT_INSTANCE;
}
