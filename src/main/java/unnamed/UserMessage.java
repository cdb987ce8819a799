/*
 * Message type with two ints, six strings and two booleans, exposed to GeneratedMessage through
 * dynamicMethod. Its numbered codes give a constant byte 1, nine-entry message info, instances,
 * builders, the default instance and a lazily built parser. The entries carry
 * SquareFieldMask.USER_VERIFIER at index 5, and ChatMessage's message info refers to this class.
 * Loading it only registers the default instance; no DESCRIPTOR is created.
 */
package unnamed;

public final class UserMessage extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final UserMessage DEFAULT_INSTANCE;
    public int score;
    public int rank;
    public String firstName;
    public String lastName;
    public String nickname;
    public String bio;
    public boolean active;
    public boolean visible;
    /** The member's person id, picture address and name text, as ModerationCardsFunction reads them. */
    public String personId = "";
    public String avatarUrl = "";
    public String color = "";

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // For example, n=3 maps to case 2 and returns the nine-entry info; n=2 returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[9];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                array[4] = "";
                array[5] = SquareFieldMask.USER_VERIFIER;
                array[6] = "";
                array[7] = "";
                array[8] = "";
                return newMessageInfo(UserMessage.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new UserMessage();
            }
            case 4: {
                o2 = new MessageBuilder((float[])null, (int[][])null, (char[])null);
                return o2;
            }
            case 5: {
                return UserMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = UserMessage.cachedParser) == null) {
                    synchronized (UserMessage.class) {
                        // Rechecked under the class lock, so only one parser is stored when
                        // threads race.
                        if ((messageParser = UserMessage.cachedParser) == null) {
                            messageParser = new InstanceParser(UserMessage.DEFAULT_INSTANCE);
                            UserMessage.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(UserMessage.class, DEFAULT_INSTANCE = new UserMessage());
    }

    private UserMessage() {
        // Together with the field initializers above, every string field starts empty; the ints
        // and booleans keep 0 and false.
        this.firstName = "";
        this.lastName = "";
        this.nickname = "";
        this.bio = "";
    }
}
