/*
 * Carries label and url strings that start empty, a boolean flag, an int bit field and a list
 * value_, and builds DESCRIPTOR from ProtoRegistry.INSTANCE when the class loads. The array it
 * passes to D names StatusFlags.class among empty strings.
 */
package unnamed;

public final class ImageInfo extends GeneratedMessage implements MessageOrBuilder {
    public String label = "";
    public String url = "";
    private static volatile MessageParser PARSER;
    public static final ImageInfo DEFAULT_INSTANCE = new ImageInfo();
    public static final Descriptor DESCRIPTOR;
    public int bitField0;
    public boolean flag;
    /**
     * Every instance starts out pointing at the same EMPTY list object, so until value_ is
     * reassigned, a change made through it would be seen by all of them.
     */
    public ProtoList value_ = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessage.G(ImageInfo.class, DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.L(ProtoRegistry.INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 110577879, ExtensionType.MESSAGE);
    }

    private ImageInfo() {
    }

    @Override
    protected final Object a(int i, Object arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusFlags.class, ""});
            case 3:
                return new ImageInfo();
            case 4:
                // The typed nulls select one MessageBuilder constructor overload; keep the three
                // cast types as they are or a different overload is called.
                return new MessageBuilder((float[]) null, (byte[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ImageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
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
