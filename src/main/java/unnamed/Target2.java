/*
 * Defines a message with a uri string and a list field, content, which Route references as its
 * target. The constructor sets content to the shared EMPTY list, and the message info entries name
 * Reference.class. Requests are dispatched through dynamicMethod, and the parser is created once
 * under the class lock.
 */
package unnamed;

public final class Target2 extends GeneratedMessage implements MessageOrBuilder {

    private Target2() {
        // Ensures content is never null on a fresh instance.
        this.content = ProtobufArrayList.EMPTY;
    }

    public String uri = "";

    private int size;

    public ProtoList content;

    private static volatile MessageParser PARSER;
    public static final Target2 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                // A new entry array is built per call, so callers never share one array.
                Object[] objects = new Object[] { "", "", "",
                        Reference.class };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Target2();
            case 4:
                return new MessageBuilder((float[]) null, (boolean[][][]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Target2.class) {
                        parser = PARSER;
                        if (parser == null)
                            PARSER = parser = new InstanceParser(DEFAULT_INSTANCE);
                    }
                }

                return parser;
        }
        return null;
    }

    static {
        Target2 defaultInstance = new Target2();
        registerDefault(Target2.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
