/*
 * Stores a list of user-action numbers as an IntList. It also exposes CONVERTER, an EnumConverter
 * of kind 0, which maps a boxed number to a PhotoUserAction and falls back to
 * PHOTO_USER_ACTION_UNKNOWN. Dispatch through dynamicMethod, the registered DEFAULT_INSTANCE and
 * the lazy parser follow the shared message pattern.
 */
package unnamed;

public final class UserActionRecord extends GeneratedMessage implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    /**
     * Declared before DEFAULT_INSTANCE, so it is already set when the instance is created and
     * registered.
     */
    public static final Converter CONVERTER = new EnumConverter(0);
    public static final UserActionRecord DEFAULT_INSTANCE = new UserActionRecord();
    /**
     * Holds plain ints, so numbers with no PhotoUserAction constant, such as 10, stay stored as
     * they are.
     */
    public IntList actions = IntArrayList.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(UserActionRecord.class, DEFAULT_INSTANCE);
    }

    private UserActionRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // method codes start at 1
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The second entry, EnumVerifiers.USER_ACTION_RECORD, is the only non-string one.
                Object[] objects = {"", EnumVerifiers.USER_ACTION_RECORD};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new UserActionRecord();
            case 4:
                return new MessageBuilder((int[][][]) null, (short[][][]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first call builds the InstanceParser under the class lock; later calls
                // return the cached one.
                MessageParser prototype = PARSER;
                if (prototype == null) {
                    synchronized (UserActionRecord.class) {
                        prototype = PARSER;
                        if (prototype == null) {
                            prototype = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = prototype;
                        }
                    }
                }
                return prototype;
            default:
                return null;
        }
    }
}
