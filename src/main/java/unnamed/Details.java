/*
 * Defines a message combining a Note reference, label and description text, an int rank and a list
 * field named blob. The constructor points blob at the shared ProtobufArrayList.EMPTY, so a fresh
 * instance, including the default one, never holds a null list. dynamicMethod answers the numbered
 * requests, and its message info entries include Article.class.
 */
package unnamed;

public final class Details extends GeneratedMessage implements MessageOrBuilder {

    private Details() {
        this.blob = ProtobufArrayList.EMPTY;
    }

    public Note info;

    public String label = "";

    public ProtoList blob;

    public String description = "";

    public int rank;

    private static volatile MessageParser PARSER;
    public static final Details DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:{
                // A new entry array is built on each call, so every request for message info gets
                // its own array.
                Object[] objects = new Object[] { "", "", "",
                        Article.class, "", "" };
                return buildMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new Details();
            case 4:
                return new MessageBuilder((float[]) null, (float[][][]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Details.class) {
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
        // registerDefault is handed the local before the final field is assigned, because Java
        // forbids reading the blank final DEFAULT_INSTANCE by simple name before that assignment.
        Details defaultInstance = new Details();
        registerDefault(Details.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
