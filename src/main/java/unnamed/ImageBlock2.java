/*
 * Describes a message with a private int depth, an IntList values and a Range2 info, plus a static
 * converter shared by every instance. a dispatches the operation codes, and its message info
 * carries ModeValidator.validator10 after three strings. The class registers its default instance
 * when loaded and builds no descriptor.
 */
package unnamed;

public final class ImageBlock2 extends GeneratedMessage implements MessageOrBuilder {
    private ImageBlock2() {
    }


    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object obj) {
        int i = 1;
        switch (method - 1) {
            case 0:
                return initialized;
            case 2:
                Object[] objects = {"", "", "", ModeValidator.validator10};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ImageBlock2();
            case 4:
                return new MessageBuilder((float[][]) null, (float[][]) null, (byte[]) null);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser localParser = parser;
                if (localParser == null) {
                    synchronized (ImageBlock2.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new InstanceParser(defaultInstance);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                // Memoizes whether the message is initialized.
                initialized = obj == null ? (byte) 0 : (byte) i;
                // The null return carries no result; callers see the effect only through code 1.
                return null;
        }
    }

    private int depth;
    public static final ImageBlock2 defaultInstance = new ImageBlock2();
    private static volatile MessageParser parser;
    /**
     * Every new instance starts with the one IntArrayList.EMPTY_LIST object in values, so that
     * list is shared until a field is given its own.
     */
    public IntList values = IntArrayList.EMPTY_LIST;
    private byte initialized = 2;
    public static final Converter converter = new EnumConverter(9);

    public Range2 info;

    static {
        GeneratedMessage.registerDefaultInstance(ImageBlock2.class, defaultInstance);
    }

}
