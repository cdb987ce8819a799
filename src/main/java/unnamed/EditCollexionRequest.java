/*
 * A generated message whose dynamicMethod answers the runtime's numbered requests: the initialized
 * flag, message info, a new instance, a builder, the shared default and a parser made on first
 * use. The static block builds the default instance and registers it. From that instance it also
 * makes EXTENSION, keyed by field number 93371846, whose answer type is EmptyResponse2.
 */
package unnamed;

/**
 * One edit of a collexion: the fields given are changed (their presence bits set), access always; the banner photo by media key, url or id.
 */
public final class EditCollexionRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final EditCollexionRequest DEFAULT_INSTANCE;
    /** The method that answers this request; its answer carries nothing that is read. */
    public static final Descriptor EXTENSION;
    private static volatile MessageParser parser;
    public int bitField0;
    public String collexionId = "";
    public String title = "";
    public String description = "";
    public int access;
    public ColorProto banner;
    public String bannerPhotoMediaKey = "";
    public String bannerPhotoUrl = "";
    public String bannerPhotoId = "";

    private EditCollexionRequest() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The request code is shifted by one, so method 1 is case 0. Method 2 and any code past 7
        // fall to default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new EditCollexionRequest();
            case 4:
                return new MessageBuilder((byte[]) null, (int[]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser result = parser;
                // The volatile parser is read once, then checked again under the class lock.
                // Threads racing on the first call therefore all get the one parser that is
                // stored.
                if (result == null) {
                    synchronized (EditCollexionRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    static {
        EditCollexionRequest message = new EditCollexionRequest();
        // DEFAULT_INSTANCE is set before registerDefaultInstance and newExtension run, because
        // both are handed it.
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(EditCollexionRequest.class, message);
        EXTENSION = newExtension(DEFAULT_INSTANCE, null, EmptyResponse2.DEFAULT_INSTANCE, 93371846,
                ExtensionType.MESSAGE);
    }
}
