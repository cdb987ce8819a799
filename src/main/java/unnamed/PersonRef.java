/*
 * Message type pairing a TextBinding context with a ThumbnailSpec personKey, plus a private flags
 * int; SuggestionBundle holds one as its primaryPerson. It registers no extension, so its static
 * block only creates and registers the default instance. dynamicMethod maps its one-based request
 * number to the parser, the default instance, new instances, builders, the message info or the
 * memoized flag. The flag starts at 2 and is written only by the default case.
 */
package unnamed;

public final class PersonRef extends GeneratedMessage implements MessageOrBuilder {
    public static final PersonRef DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int flags;
    public TextBinding context;
    public ThumbnailSpec personKey;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PersonRef();
        GeneratedMessage.registerDefaultInstance(PersonRef.class, PersonRef.DEFAULT_INSTANCE);
    }

    private PersonRef() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        final int n2 = 1;
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                // The volatile field lets a thread that sees a non-null parser also see it fully
                // constructed, so the lock is taken only before the first parser exists.
                if ((parser = PersonRef.PARSER) == null) {
                    synchronized (PersonRef.class) {
                        if ((parser = PersonRef.PARSER) == null) {
                            parser = new InstanceParser(PersonRef.DEFAULT_INSTANCE);
                            PersonRef.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return PersonRef.DEFAULT_INSTANCE;
            }
            case 3: {
                return new PersonRef();
            }
            case 2: {
                final Object[] array = {"", "", ""};
                return GeneratedMessage.newMessageInfo(PersonRef.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                // The typed nulls select a MessageBuilder constructor overload and carry no data.
                return new MessageBuilder((int[][])null, (byte[])null, (byte[])null);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            // n2 is 1, so a non-null o stores 1 and a null o stores 0; the call always returns
            // null.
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
