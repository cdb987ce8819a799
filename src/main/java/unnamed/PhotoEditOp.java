/*
 * Pairs an index with a string value as a framework message, served through dynamicMethod like its
 * siblings. Its schema table mixes strings with EnumVerifiers.PHOTO_EDIT_OP. The default instance
 * registered at class load also serves as the template for the lazily created parser.
 */
package unnamed;

public final class PhotoEditOp extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PhotoEditOp DEFAULT_INSTANCE = new PhotoEditOp();
    private int bits;
    public int index;
    /**
     * Never null on a fresh instance, so callers can read it without a null check.
     */
    public String value = "";

    static {
        GeneratedMessage.registerDefaultInstance(PhotoEditOp.class, DEFAULT_INSTANCE);
    }

    private PhotoEditOp() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Only the third of the four entries is not a string.
                Object[] objects = {"", "", EnumVerifiers.PHOTO_EDIT_OP, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PhotoEditOp();
            case 4:
                return new MessageBuilder((char[][][]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Racing first callers may both see null here; the synchronized re-check makes
                // only one of them create the parser.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (PhotoEditOp.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }
}
