/*
 * A message type with two strings, a byte blob and a presence word, none null on a fresh instance:
 * the strings start empty and data starts as the shared ByteBlob2.b. Its dynamicMethod keeps no
 * initialization byte, so code 1 always yields 1.
 */
package unnamed;

public final class LinkTarget extends GeneratedMessage implements MessageOrBuilder {
    public String url = "";
    public static final LinkTarget DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int presentFields;
    public String text = "";
    public ByteBlob2 data = ByteBlob2.b;

    static {
        LinkTarget linkTarget = new LinkTarget();
        DEFAULT_INSTANCE = linkTarget;
        GeneratedMessage.registerDefaultInstance(LinkTarget.class, linkTarget);
    }

    private LinkTarget() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object messageInfo;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                messageInfo = buildMessageInfo(DEFAULT_INSTANCE, "", objects);
                // Only case 2 (code 3) falls out of the switch by break; every other path returns
                // directly.
                break;
            case 3:
                return new LinkTarget();
            case 4:
                return new MessageBuilder((int[]) null, (boolean[][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                // The parser is created lazily and once: the class lock and the recheck make
                // concurrent first callers share one InstanceParser.
                if (messageParser == null) {
                    synchronized (LinkTarget.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                return null;
        }
        return messageInfo;
    }
}
