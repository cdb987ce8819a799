/*
 * Message type holding two strings and an int, handled by GeneratedMessage via dynamicMethod's
 * numbered codes for a constant byte 1, three-entry message info, instances, builders, the default
 * instance and a cached parser. ReportMessage's message info refers to this class. Loading it only
 * registers the default instance; no DESCRIPTOR is made.
 */
package unnamed;

public final class ReportEntryMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ReportEntryMessage DEFAULT_INSTANCE;
    public String key;
    public String value;
    public int index;

    private ReportEntryMessage() {
        this.key = "";
        this.value = "";
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // Codes shift by one, so n=4 returns a new instance; anything without a case returns o2,
        // which is still null.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ReportEntryMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new ReportEntryMessage();
            }
            case 4: {
                o2 = new MessageBuilder((short[])null, (char[][])null);
                return o2;
            }
            case 5: {
                return ReportEntryMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // The volatile read avoids the lock once a parser is built; the inner check keeps
                // one parser under races.
                if ((messageParser = ReportEntryMessage.cachedParser) == null) {
                    synchronized (ReportEntryMessage.class) {
                        if ((messageParser = ReportEntryMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(ReportEntryMessage.DEFAULT_INSTANCE);
                            ReportEntryMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ReportEntryMessage.class, DEFAULT_INSTANCE = new ReportEntryMessage());
    }
}
