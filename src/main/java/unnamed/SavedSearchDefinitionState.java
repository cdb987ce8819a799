/*
 * Message type holding a PhotoLink definition and a count, with presence tracked in bitField. It
 * follows the same dispatch scheme as NewContentStatus: method a returns message info, new
 * instances, a builder, the default instance and a lazily created shared parser, chosen by case.
 */
package unnamed;

public final class SavedSearchDefinitionState extends GeneratedMessage implements MessageOrBuilder
{
    public int bitField;
    /**
     * May be null. CustomStreamsTransform case 2 substitutes PhotoLink.DEFAULT_INSTANCE in that
     * case.
     */
    public PhotoLink definition;
    public long count;

    private SavedSearchDefinitionState() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object methodContext)

    {
        // Cases are matched against methodToInvoke minus one. Case 0 returns the byte 1, and
        // unmatched values return null.
        switch (methodToInvoke - 1)
        {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"", "", ""};
                return D(
                        DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SavedSearchDefinitionState();
            case 4:
                return new MessageBuilder((char[][]) null, (byte[][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser only once, even
                // under concurrent first use.
                MessageParser parser = SavedSearchDefinitionState.parser;
                if (parser == null)
                {
                    synchronized (SavedSearchDefinitionState.class)
                    {
                        parser = SavedSearchDefinitionState.parser;
                        if (parser == null)
                        {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            SavedSearchDefinitionState.parser = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static
    {
        SavedSearchDefinitionState defaultInstance = new SavedSearchDefinitionState();
        DEFAULT_INSTANCE = defaultInstance;
        // Class initialization registers the default instance that CustomStreamsTransform starts
        // parsing from.
        GeneratedMessage.G(
                SavedSearchDefinitionState.class, defaultInstance);
    }

    private static volatile MessageParser parser;
    public static final SavedSearchDefinitionState DEFAULT_INSTANCE;
}
