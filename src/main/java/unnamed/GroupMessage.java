/*
 * Implements a message type with two ints and three strings, exposed to GeneratedMessage through
 * dynamicMethod's numbered requests: a constant byte 1, message info, instances, builders, the
 * default instance and a cached parser. Its message info carries SquareFieldMask.GROUP_VERIFIER
 * among the entries. Loading the class registers the default instance, then builds DESCRIPTOR from
 * it.
 */
package unnamed;

public final class GroupMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final GroupMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public int count;
    public String headline;
    public String subtitle;
    public String footer;
    public int total;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // For example, n=3 maps to case 2 and returns the six-entry message info; n=2 has no case
        // and returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[6];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = SquareFieldMask.GROUP_VERIFIER;
                array[4] = "";
                array[5] = "";
                return newMessageInfo(GroupMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new GroupMessage();
            }
            case 4: {
                // Typed nulls select which MessageBuilder constructor runs.
                o2 = new MessageBuilder((byte[])null, (float[])null, (char[])null);
                return o2;
            }
            case 5: {
                return GroupMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = GroupMessage.cachedParser) == null) {
                    synchronized (GroupMessage.class) {
                        // Rechecked under the lock, so concurrent first calls store one parser.
                        if ((messageParser = GroupMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(GroupMessage.DEFAULT_INSTANCE);
                            GroupMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(GroupMessage.class, DEFAULT_INSTANCE = new GroupMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, GroupMessage.DEFAULT_INSTANCE, GroupMessage.DEFAULT_INSTANCE, 94098474, ExtensionType.MESSAGE);
    }

    /**
     * The three strings start empty; count and total keep Java's default of 0.
     */
    private GroupMessage() {
        this.headline = "";
        this.subtitle = "";
        this.footer = "";
    }
}
