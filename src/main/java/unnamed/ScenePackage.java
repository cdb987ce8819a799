/*
 * Defines a message type that nests an ItemLabel and a Measurement next to a version, a scene name
 * and two Attribute fields, served to the runtime through dynamicMethod. The request code minus
 * one yields the schema info, a new instance, a builder, the default instance, a parser built
 * once, or the cached initialization byte.
 */
package unnamed;

public final class ScenePackage extends GeneratedMessage implements MessageOrBuilder {
    private ScenePackage() {
        // Assigned in the constructor body after the field initializers, so sceneName starts empty
        // in each instance.
        this.sceneName = "";
    }

    public int version;
    private Attribute thumbnail;
    private Attribute preview;

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // i = 3 reaches case 2 and builds the schema info; i = 6 reaches case 5 and returns
        // defaultInstance.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return newMessageInfo(defaultInstance,
                        "", objArr);
            case 3:
                return new ScenePackage();
            case 4:
                // the null argument types select the builder constructor
                return new MessageBuilder((byte[][][]) null, (float[][]) null, (char[]) null);
            case 5:
                return defaultInstance;
            case 6:
                // Only a null first read takes the class lock, and the second read there keeps a
                // parser already stored by another thread.
                MessageParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ScenePackage.class) {
                        ScenePackage scenePackage = defaultInstance;
                        parser2 = parser;
                        if (parser2 == null) {
                            InstanceParser instanceParser = new InstanceParser(scenePackage);
                            parser = instanceParser;
                            return instanceParser;
                        }
                    }
                }
                return parser2;
            case 0:
                return memoizedIsInitialized;
            default:
                // 0 for null, 1 for any other object, overwriting the initial 2.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public ItemLabel manifest;
    public Measurement bounds;
    public String sceneName;

    public static final ScenePackage defaultInstance = new ScenePackage();
    private byte memoizedIsInitialized = 2;
    private static volatile MessageParser parser;
    static {
        GeneratedMessage.registerDefaultInstance(ScenePackage.class, defaultInstance);
    }
}
