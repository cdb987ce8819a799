/*
 * Message class for a collexion's entities with one list field; its shared default instance goes
 * to G in a static block, and its parser is built once and cached.
 */
package unnamed;

/** The entities of a collexion. */
public final class EntityList extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    public static final EntityList DEFAULT_INSTANCE = new EntityList();

    static {
        G(EntityList.class, DEFAULT_INSTANCE);
    }

    public ProtoList entries = ProtobufArrayList.b;

    private EntityList() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        // The op is shifted down by one: op 4 gives a new EntityList, op 5 a builder, op 6 the
        // default, op 7 the parser; op 2 and unknown ops give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Names the class's one field, entries.
                final Object[] objects = {"entries"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new EntityList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = EntityList.parser;
                // Checked again under the lock so only one parser is ever stored.
                if (parser == null) {
                    synchronized (EntityList.class) {
                        parser = EntityList.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            EntityList.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
