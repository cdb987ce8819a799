/*
 * Message type wired into GeneratedMessage via dynamicMethod, which serves numbered requests for a
 * constant byte 1, message info, new instances, builders, the default instance and a lazily made
 * parser. It holds a string, an int and a list, and its message info lists UserMessage.class among
 * its entries.
 */
package unnamed;

public final class ChatMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ChatMessage DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public String body;
    public int version;
    public ProtoList messages;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // With the shift by one, n=3 reaches case 2, n=5 returns a builder and n=7 returns the
        // parser; n=2 and any unlisted code get null.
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
                array[2] = UserMessage.class;
                array[3] = "";
                return newMessageInfo(ChatMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ChatMessage();
            }
            case 4: {
                o2 = new MessageBuilder((int[][])null, (char[][][])null, (char[])null);
                return o2;
            }
            case 5: {
                return ChatMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = ChatMessage.cachedParser) == null) {
                    synchronized (ChatMessage.class) {
                        // Rechecked inside the lock, so only the first of several racing threads
                        // creates the parser.
                        if ((messageParser = ChatMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(ChatMessage.DEFAULT_INSTANCE);
                            ChatMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ChatMessage();
        GeneratedMessage.registerDefaultInstance(ChatMessage.class, ChatMessage.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(FileSyntax.DEFAULT_INSTANCE, ChatMessage.DEFAULT_INSTANCE, ChatMessage.DEFAULT_INSTANCE, 94098474, ExtensionType.MESSAGE);
    }

    private ChatMessage() {
        // New instances read an empty list and an empty string, not null.
        this.messages = ProtobufArrayList.EMPTY;
        this.body = "";
    }
}
