/*
 * Message type with an int and a string, handled by GeneratedMessage through dynamicMethod's
 * numbered codes for a constant byte 1, message info, instances, builders, the default instance
 * and a lazily built parser. The static block assigns DEFAULT_INSTANCE on its own line, registers
 * it, then builds DESCRIPTOR from it.
 */
package unnamed;

public final class ThreadMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ThreadMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public int length;
    public String checksum;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=5 reaches case 4 and returns a new builder; n=2 and codes above 7 return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ThreadMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new ThreadMessage();
            }
            case 4: {
                o2 = new MessageBuilder((boolean[])null, (boolean[][])null, (byte[])null);
                return o2;
            }
            case 5: {
                return ThreadMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = ThreadMessage.cachedParser) == null) {
                    synchronized (ThreadMessage.class) {
                        // Second check under the lock, so threads that raced past the first check
                        // share one parser.
                        if ((messageParser = ThreadMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(ThreadMessage.DEFAULT_INSTANCE);
                            ThreadMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        // Set first because the two following lines pass it on; otherwise, read through the class
        // name, it would be null.
        DEFAULT_INSTANCE = new ThreadMessage();
        GeneratedMessage.registerDefaultInstance(ThreadMessage.class, ThreadMessage.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoRegistry.DEFAULT_INSTANCE, ThreadMessage.DEFAULT_INSTANCE, ThreadMessage.DEFAULT_INSTANCE, 144502429, ExtensionType.MESSAGE);
    }

    private ThreadMessage() {
        this.checksum = "";
    }
}
