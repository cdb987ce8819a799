/*
 * Keeps the viewer's chosen volume for a square's stream posts as a generated message; the runtime
 * gets its default instance, builder, new instances and parser through the dispatch method below.
 */
package unnamed;

/** The volume that the viewer chose for a square's posts in the stream, as it is stored locally. */
public final class VolumeControlsProto extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final VolumeControlsProto defaultInstance = new VolumeControlsProto();
    public int presenceBits;
    public int volume;

    static {
        GeneratedMessage.registerDefaultInstance(VolumeControlsProto.class, defaultInstance);
    }

    private VolumeControlsProto() {}

    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        // The operation code is shifted down by one, so code 2 is not handled and returns null
        // along with every other unlisted code.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "", null);
            case 3:
                return new VolumeControlsProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked creation: once a parser exists, the volatile read skips the lock,
                // and the second read under the lock stops two threads from each making one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VolumeControlsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
