/*
 * A message with no instance fields whose only behaviour is the runtime hook a, which hands out
 * the byte 1, a new or default instance, a builder over the default instance, or one shared
 * parser; the static block makes the default instance first so that it exists when G receives it.
 */
package unnamed;

/**
 * What a share draft holds (CreateDraftTask, UpdateDraftTask), kept as the message's bytes
 * (DraftSerializer). No file reads or writes a field of it.
 */
public final class DraftContent extends GeneratedMessage implements MessageOrBuilder {
    public static final DraftContent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new DraftContent();
        GeneratedMessage.G(DraftContent.class, DEFAULT_INSTANCE);
    }

    private DraftContent() {
    }

    @Override
    protected final Object a(int methodId, Object arg) {
        // Ids start at 1, so case n handles methodId n+1; id 2 and any id outside 1 to 7 fall to
        // default and get null.
        switch (methodId - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return D(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DraftContent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = PARSER;
                if (result == null) {
                    synchronized (DraftContent.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
