/*
 * Message type with an int, a string and a list, operated by GeneratedMessage through
 * dynamicMethod. Numbered codes give a constant byte 1, message info, instances, builders, the
 * default instance and a lazily created parser. Its message info names ReportEntryMessage.class as
 * the fourth entry. The static block registers the default instance, then builds DESCRIPTOR from
 * it.
 */
package unnamed;

public final class ReportMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ReportMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    private int mode;
    public String path;
    public ProtoList reports;

    private ReportMessage() {
        // New instances start with an empty string and the shared empty list, not null.
        this.path = "";
        this.reports = ProtobufArrayList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=3 reaches case 2; n=2 and unknown codes return o2, which is still null.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ReportMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ReportEntryMessage.class });
            }
            case 3: {
                return new ReportMessage();
            }
            case 4: {
                o2 = new MessageBuilder((boolean[][][])null, (short[])null);
                return o2;
            }
            case 5: {
                return ReportMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = ReportMessage.cachedParser) == null) {
                    synchronized (ReportMessage.class) {
                        // Checked again under the lock, so only one parser gets stored.
                        if ((messageParser = ReportMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(ReportMessage.DEFAULT_INSTANCE);
                            ReportMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ReportMessage.class, DEFAULT_INSTANCE = new ReportMessage());
        DESCRIPTOR = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, ReportMessage.DEFAULT_INSTANCE, ReportMessage.DEFAULT_INSTANCE, 79988855, ExtensionType.MESSAGE);
    }
}
