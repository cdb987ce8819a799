/*
 * A message holding one list field, owners, that answers the message runtime through a and keeps
 * one default instance and one parser.
 */
package unnamed;

/** The owners of a collexion (CollexionOwner messages). */
public final class OwnerList extends GeneratedMessage implements MessageOrBuilder {

    private static volatile MessageParser parser;

    /**
     * Declared before the static block, so its initializer runs first and the block receives a
     * built instance.
     */
    public static final OwnerList DEFAULT_INSTANCE = new OwnerList();

    static {
        G(OwnerList.class, DEFAULT_INSTANCE);
    }

    public ProtoList owners = ProtobufArrayList.b;

    private OwnerList() {
    }

    @Override
    protected final Object a(final int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The array's only entry is the name of the owners field.
                final Object[] objects = {"owners"};
                return D(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new OwnerList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Qualified with the class name because the local variable shadows the static
                // field of the same name; the second read under the lock keeps to one parser.
                MessageParser parser = OwnerList.parser;
                if (parser == null) {
                    synchronized (OwnerList.class) {
                        parser = OwnerList.parser;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            OwnerList.parser = parser;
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
