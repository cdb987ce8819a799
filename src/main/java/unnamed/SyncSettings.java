/*
 * Message type built on GeneratedMessage, with a version, a nested key config, next and last sync
 * times, and a bitmask field. One shared default instance is created and registered when the class
 * loads. dynamicMethod answers requests by code n, where n minus 1 selects message info, a new
 * instance, a builder, the default instance, the parser or a constant byte 1, and codes without a
 * case get null.
 */
package unnamed;

public final class SyncSettings extends GeneratedMessage implements MessageOrBuilder
{

    private static volatile MessageParser PARSER;
    public static final SyncSettings DEFAULT_INSTANCE;
    public int bitField;
    public int version;
    public SyncKeyProto config;
    public long nextSyncTime;
    public long lastSyncTime;
    
    static {
        DEFAULT_INSTANCE = new SyncSettings();
        GeneratedMessage.registerDefaultInstance(SyncSettings.class, SyncSettings.DEFAULT_INSTANCE);
    }
    
    private SyncSettings() {
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new MessageBuilder((boolean[][]) null, (float[][]) null, (short[]) null);
            }
            case 5: {
                return SyncSettings.DEFAULT_INSTANCE;
            }
            case 2: {
                final Object[] array = {"", "", "", "", ""};
                return SyncSettings.newMessageInfo(SyncSettings.DEFAULT_INSTANCE, "", array);
            }
            case 6: {
                // Double-checked lazy creation: the volatile field lets threads see a fully built
                // parser without locking, and the second check under the class lock stops two
                // threads from creating separate parsers.
                MessageParser parser = SyncSettings.PARSER;
                if (parser == null) {
                    synchronized (SyncSettings.class) {
                        parser = SyncSettings.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(SyncSettings.DEFAULT_INSTANCE);
                            SyncSettings.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 3: {
                return new SyncSettings();
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
