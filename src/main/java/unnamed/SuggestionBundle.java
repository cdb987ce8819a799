/*
 * Message type bundling ReportMessage2 attributes, a TextBinding context, a tags list, an
 * EntryList of secondary people and a PersonRef primary person. It is registered as an extension
 * through PageRequest's default instance. Its message info array ends with ClusterRequest.class,
 * so building that info loads ClusterRequest along with the field entries. dynamicMethod serves
 * the parser, default instance, new instances, builders, message info and initialization flag by
 * request number.
 */
package unnamed;

public final class SuggestionBundle extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Assigned in its declaration, before the static block registers it and hands it to
     * newSingularGeneratedExtension.
     */
    public static final SuggestionBundle DEFAULT_INSTANCE = new SuggestionBundle();
    public static final Descriptor DESCRIPTOR;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public ReportMessage2 attributes;
    public ProtoList tags;
    public TextBinding context;
    public EntryList secondaryPerson;
    public PersonRef primaryPerson;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessage.registerDefaultInstance(SuggestionBundle.class, SuggestionBundle.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularGeneratedExtension(PageRequest.defaultInstance, SuggestionBundle.DEFAULT_INSTANCE, SuggestionBundle.DEFAULT_INSTANCE, 188421043, ExtensionType.MESSAGE);
    }

    private SuggestionBundle() {
        this.memoizedIsInitialized = 2;
        // tags is typed as a ProtoList but starts on the shared empty IntArrayList, so a new
        // bundle has no tags without a list of its own.
        this.tags = IntArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = SuggestionBundle.PARSER) == null) {
                    synchronized (SuggestionBundle.class) {
                        if ((parser = SuggestionBundle.PARSER) == null) {
                            // The parser is created from the default instance once and cached in
                            // the volatile field.
                            parser = new InstanceParser(SuggestionBundle.DEFAULT_INSTANCE);
                            SuggestionBundle.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return SuggestionBundle.DEFAULT_INSTANCE;
            }
            case 3: {
                return new SuggestionBundle();
            }
            case 2: {
                final Object[] array = {"", "", "", "", "", "", ClusterRequest.class};
                return GeneratedMessage.newMessageInfo(SuggestionBundle.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // Typed nulls select the MessageBuilder overload; they hold no data.
                return new MessageBuilder((float[][])null, (char[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // Stores 0 for a null o and 1 otherwise; n=1 later returns the stored value.
            default: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = (byte)n2;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
        }
    }
}
