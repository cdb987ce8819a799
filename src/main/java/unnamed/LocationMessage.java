/*
 * Message type with a boolean and two ints, served to GeneratedMessage through dynamicMethod. Each
 * numbered code asks for a constant byte 1, message info, a new instance, a builder, the default
 * instance or a lazily built parser. The message info has SquareFieldMask.LOCATION_VERIFIER as its
 * last entry. The constructor sets nothing, so all fields start at false or 0.
 */
package unnamed;

public final class LocationMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final LocationMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public boolean muted;
    private int state;
    public int retries;

    private LocationMessage() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // For example, n=6 hits case 5 and returns DEFAULT_INSTANCE; n=2 matches no case and
        // returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[4];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = SquareFieldMask.LOCATION_VERIFIER;
                return newMessageInfo(LocationMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new LocationMessage();
            }
            case 4: {
                o2 = new MessageBuilder((char[][])null, (float[][])null);
                return o2;
            }
            case 5: {
                return LocationMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = LocationMessage.cachedParser) == null) {
                    synchronized (LocationMessage.class) {
                        // Second null check under the class lock, so only one parser is stored
                        // even if two threads arrive together.
                        if ((messageParser = LocationMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(LocationMessage.DEFAULT_INSTANCE);
                            LocationMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned within the call's argument, so it is set before DESCRIPTOR
        // reads it on the next line.
        GeneratedMessage.registerDefaultInstance(LocationMessage.class, DEFAULT_INSTANCE = new LocationMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, LocationMessage.DEFAULT_INSTANCE, LocationMessage.DEFAULT_INSTANCE, 126141751, ExtensionType.MESSAGE);
    }
}
