/*
 * Message type holding a width, a height, a label string and a bit field. The static block creates
 * the single shared default instance and then sets the final static descriptor through
 * GeneratedMessage.L from ProtoFile's default instance and this one. Method a returns a constant,
 * D's result over a six-entry array carrying two verifiers, a new instance, a builder, the default
 * instance or a parser made once.
 */
package unnamed;

public final class ProtoSessionInfo extends GeneratedMessage implements MessageOrBuilder {
    public static final ProtoSessionInfo DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    public int width;
    public String label;
    public int height;
    public int bitField0;

    static {
        ProtoSessionInfo instance = new ProtoSessionInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.G(ProtoSessionInfo.class, instance);
        // Needs DEFAULT_INSTANCE assigned first, since L receives it twice.
        descriptor = GeneratedMessage.L(ProtoFile.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 90763931, ExtensionType.MESSAGE);
    }

    public static final Descriptor descriptor;

    private ProtoSessionInfo() {
        // label starts empty; width and height start at 0.
        this.label = "";
    }

    @Override
    protected final Object a(int methodToCall, Object arg) {
        // methodToCall 1 selects case 0 and 7 selects case 6; 2 falls through to return null.
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                String info = "";
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                // The width verifier occupies slot 2 and the height verifier slot 5 of the
                // six-entry array.
                objects[2] = EnumVerifiers.SESSION_WIDTH_VERIFIER;
                objects[3] = "";
                objects[4] = "";
                objects[5] = EnumVerifiers.SESSION_HEIGHT_VERIFIER;
                return D(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoSessionInfo();
            case 4:
                return new MessageBuilder((short[]) null, (short[][]) null, (short[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser prl = parser;
                if (prl == null) {
                    // The re-check under the class lock keeps the parser single when threads race.
                    synchronized (ProtoSessionInfo.class) {
                        prl = parser;
                        if (prl == null) {
                            prl = new InstanceParser(DEFAULT_INSTANCE);
                            parser = prl;
                        }
                    }
                }
                return prl;
            }
        }
        // Unlisted methodToCall values return null without side effects.
        return null;
    }



}
