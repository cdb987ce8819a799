/*
 * Represents a message with a type, a ProtoList of LabelSpec items, a name, flags and an index.
 * dynamicMethod answers codes with the marker 1, D's result, a new instance, a MessageBuilder, the
 * default, or a cached parser. ensureMutable replaces items with A's result whenever the list
 * reports it is not mutable.
 */
package unnamed;

public final class NamedEntry extends GeneratedMessage implements MessageOrBuilder {
    public int type;
    private static volatile MessageParser PARSER;
    public ProtoList<LabelSpec> items;
    public String name;
    public int flags;
    public int index;
    public static final NamedEntry DEFAULT_INSTANCE;

    /**
     * name starts empty and items starts as the shared ProtobufArrayList.EMPTY, so every new
     * instance holds that same list until items is reassigned.
     */
    private NamedEntry() {
        this.name = "";
        this.items = ProtobufArrayList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new NamedEntry();
        GeneratedMessage.G(NamedEntry.class, NamedEntry.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Among the six entries for D, ModeValidator.validator4 is third and
                // LabelSpec.class is last, and D receives them in this order.
                final Object[] os = {"", "", ModeValidator.validator4, "", "", LabelSpec.class};
                return D(NamedEntry.DEFAULT_INSTANCE, "", os);
            }
            case 3: {
                return new NamedEntry();
            }
            case 4: {
                return new MessageBuilder((char[][])null, (short[])null, (char[])null);
            }
            case 5: {
                return NamedEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                // Parser creation is guarded by a second null check under the class lock, so only
                // the first caller to get inside builds it.
                MessageParser parser = NamedEntry.PARSER;
                if (parser == null) {
                    synchronized (NamedEntry.class) {
                        parser = NamedEntry.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(NamedEntry.DEFAULT_INSTANCE);
                            NamedEntry.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }

    public final void ensureMutable() {
        // Reads the field once into a local, so the isMutable check and the argument to A use the
        // same list. A list that already reports mutable is left as it is.
        final ProtoList items = this.items;
        if (!items.isMutable()) {
            this.items = GeneratedMessage.A(items);
        }
    }
}
