/*
 * Message type with no instance fields, driven by GeneratedMessage through dynamicMethod's
 * numbered codes for a constant byte 1, message info, instances, builders, the default instance
 * and a lazily built parser. Loading the class creates and registers the default instance before
 * deriving DESCRIPTOR from it.
 */
package unnamed;

public final class StatusMessage3 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final StatusMessage3 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // For example, n=1 maps to case 0 and returns 1; n=2 returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                // With no fields to describe, the entries argument is passed as null rather than
                // an array.
                return newMessageInfo(StatusMessage3.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new StatusMessage3();
            }
            case 4: {
                o2 = new MessageBuilder((char[])null, (float[][][])null, (char[])null);
                return o2;
            }
            case 5: {
                return StatusMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = StatusMessage3.cachedParser) == null) {
                    synchronized (StatusMessage3.class) {
                        // The inner check under the lock stops racing threads from each storing a
                        // parser.
                        if ((messageParser = StatusMessage3.cachedParser) == null) {
                            messageParser = new InstanceParser(StatusMessage3.DEFAULT_INSTANCE);
                            StatusMessage3.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new StatusMessage3();
        GeneratedMessage.registerDefaultInstance(StatusMessage3.class, StatusMessage3.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoSchema.DEFAULT_INSTANCE, StatusMessage3.DEFAULT_INSTANCE, StatusMessage3.DEFAULT_INSTANCE, 100178360, ExtensionType.MESSAGE);
    }

    private StatusMessage3() {
    }
}
