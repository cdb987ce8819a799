/*
 * Message type with flags, a mode that starts at 1, and Preferences2, PairMessage2 and Measure
 * fields. Its message info passes EnumValueChecker.VALIDATOR_0, which accepts only numbers that
 * Utils.modeForNumber maps to nonzero. It keeps no initialization flag: case 0 always answers 1
 * and the default case stores nothing.
 */
package unnamed;

public final class ProfileCard extends GeneratedMessage implements MessageOrBuilder {
    public static final ProfileCard DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int flags;
    /**
     * Starts at 1 rather than 0, so a new instance and DEFAULT_INSTANCE both read mode 1 until it
     * is changed.
     */
    public int mode = 1;
    public Preferences2 metadata;
    public PairMessage2 location;
    public Measure sourceInfo;

    static {
        DEFAULT_INSTANCE = new ProfileCard();
        GeneratedMessage.registerDefaultInstance(ProfileCard.class, ProfileCard.DEFAULT_INSTANCE);
    }

    private ProfileCard() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 6: {
                MessageParser parser;
                if ((parser = ProfileCard.PARSER) == null) {
                    synchronized (ProfileCard.class) {
                        if ((parser = ProfileCard.PARSER) == null) {
                            parser = new InstanceParser(ProfileCard.DEFAULT_INSTANCE);
                            ProfileCard.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return ProfileCard.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ProfileCard();
            }
            case 2: {
                final Object[] array = {"", "", "", EnumValueChecker.VALIDATOR_0, "", ""};
                return GeneratedMessage.newMessageInfo(ProfileCard.DEFAULT_INSTANCE, "", array);
            }
            case 4: {
                return new MessageBuilder((char[][])null, (short[][][])null, (short[])null);
            }
            case 0: {
                // Constant 1, so callers always see this message as initialized, whatever its
                // fields hold.
                return (byte)1;
            }
            default: {
                // Returns null with no side effect, since there is no flag field to update.
                return null;
            }
        }
    }
}
