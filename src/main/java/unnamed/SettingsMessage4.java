/*
 * Message type with a boolean, an int and two strings, served to GeneratedMessage through
 * dynamicMethod's numbered codes for a constant byte 1, four-entry message info, instances,
 * builders, the default instance and a once-built parser. The static block runs at class
 * initialization wherever it sits in the file. It sets DEFAULT_INSTANCE, registers it, then builds
 * DESCRIPTOR from it.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final SettingsMessage4 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public boolean enabled;
    public int count;
    public String title;
    public String summary;

    static {
        DEFAULT_INSTANCE = new SettingsMessage4();
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, SettingsMessage4.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, SettingsMessage4.DEFAULT_INSTANCE, SettingsMessage4.DEFAULT_INSTANCE, 100178360, ExtensionType.MESSAGE);
    }

    private SettingsMessage4() {
        // Both strings start empty; enabled and count keep false and 0.
        this.title = "";
        this.summary = "";
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=7 reaches case 6 and returns the parser; n=2 and unknown codes return o2, which is
        // null here.
        switch (n - 1) {
            default: {
                return o2;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[4];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                return newMessageInfo(SettingsMessage4.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new SettingsMessage4();
            }
            case 4: {
                o2 = new MessageBuilder((char[])null, (byte[])null, (char[])null);
                return o2;
            }
            case 5: {
                return SettingsMessage4.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // The volatile read lets later calls skip the lock; the recheck inside it prevents
                // a second parser.
                if ((messageParser = SettingsMessage4.cachedParser) == null) {
                    synchronized (SettingsMessage4.class) {
                        if ((messageParser = SettingsMessage4.cachedParser) == null) {
                            messageParser = new InstanceParser(SettingsMessage4.DEFAULT_INSTANCE);
                            SettingsMessage4.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }
}
