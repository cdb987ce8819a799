/*
 * Message type with a name and a version. A single shared default instance is registered when the
 * class initializes. An integer-selector dispatch method serves per-type operations: creating
 * instances and builders, returning the default, and handing out a parser built lazily.
 */
package unnamed;

public final class ReshareSettings extends GeneratedMessage implements MessageOrBuilder {

    public static final ReshareSettings DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking under selector 7 publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser parserCache;
    public String name;
    public int version;

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before any selector
        // returns it.
        ReshareSettings settings = new ReshareSettings();
        DEFAULT_INSTANCE = settings;
        GeneratedMessage.registerDefault(ReshareSettings.class, settings);
    }

    private ReshareSettings() {
        this.name = "";
    }

    // Generated dispatch: the selector picks which message operation to perform.
    @Override
    protected final Object invokeMethod(int selector, Object context) {
        // Selectors are shifted down by one: 1 returns 1, 3 builds message info, 4 a new instance,
        // 5 a builder, 6 the default instance and 7 the parser; any other selector returns null.
        switch (selector - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = { "", "" };
                String protoText = "";
                return buildMessageInfo(DEFAULT_INSTANCE, protoText, fields);
            case 3:
                return new ReshareSettings();
            case 4:
                return new MessageBuilder((float[]) null, (int[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parserCache;
                if (result == null) {
                    synchronized (ReshareSettings.class) {
                        result = parserCache;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parserCache = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }
}
