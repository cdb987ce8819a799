/*
 * A message of five string settings, each preset to its own key text, served through one numbered
 * dispatch method. Its parser is built on first request and then shared, and with no required
 * fields the initialized query always gives 1.
 */
package unnamed;

public final class AlbumSettings extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER = null;
    public static final AlbumSettings DEFAULT_INSTANCE = new AlbumSettings();
    public String albumsKey = "albums";
    public String enableInAlbumNavigationKey = "enableInAlbumNavigation";
    public String enableSocialActionsKey = "enableSocialActions";
    private int memoizedHashCode;
    public String photosKey = "photos";
    public String profileKey = "profile";

    private AlbumSettings() {
    }

    static {
        registerDefaultInstance(AlbumSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // i of 1 answers the initialized query, 3 the message info, 4 a new message, 5 a builder,
        // 6 the default instance and 7 the parser; 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new AlbumSettings();
            case 4:
                return new MessageBuilder((float[]) null, (byte[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AlbumSettings.class) {
                        // Read again under the lock so that two threads that both saw null outside
                        // it build only one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
