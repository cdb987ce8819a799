/*
 * Describes a range of photos by start and end ints, with a presence bit field and a private
 * nested EmptyRequest. The framework drives it through dynamicMethod codes. Its DEFAULT_INSTANCE
 * is registered during class initialisation and reused as the parser template.
 */
package unnamed;

public final class PhotoRange extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final PhotoRange DEFAULT_INSTANCE = new PhotoRange();
    public int bitField0;
    private EmptyRequest bounds;
    /**
     * Both ends default to 0, so an untouched range has start equal to end.
     */
    public int start;
    public int end;

    static {
        GeneratedMessage.registerDefaultInstance(PhotoRange.class, DEFAULT_INSTANCE);
    }

    private PhotoRange() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // EnumVerifiers.PHOTO_RANGE is the third of four entries; the rest are strings.
                Object[] objects = {"", "", EnumVerifiers.PHOTO_RANGE, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PhotoRange();
            case 4:
                return new MessageBuilder((char[][][]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (PhotoRange.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            // Assigning the volatile field only after the constructor returns
                            // means readers never see a partly built parser.
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                // Unmatched codes, including 2, return null with no side effects.
                return null;
        }
    }
}
