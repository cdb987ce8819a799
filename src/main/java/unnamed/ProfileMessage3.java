/*
 * Message type with an int and six strings, exposed to GeneratedMessage through dynamicMethod. Its
 * numbered codes yield a constant byte 1, four-entry message info, instances, builders, the
 * default instance and a lazily made parser. Class loading only registers the default instance,
 * and the class declares no DESCRIPTOR field.
 */
package unnamed;

public final class ProfileMessage3 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ProfileMessage3 DEFAULT_INSTANCE;
    public int level;
    public String name;
    public String email;
    public String phone;
    /** An invitee as a square's header shows it: avatar, name and profile link. */
    public String avatarUrl = "";
    public String displayName = "";
    public String profileUrl = "";

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n=3 maps to case 2 and returns message info with four entries; n=2 and codes past 7
        // return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[4];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                array[3] = "";
                return newMessageInfo(ProfileMessage3.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ProfileMessage3();
            }
            case 4: {
                o2 = new MessageBuilder((boolean[])null, (int[])null, (short[])null);
                return o2;
            }
            case 5: {
                return ProfileMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = ProfileMessage3.cachedParser) == null) {
                    synchronized (ProfileMessage3.class) {
                        // Rechecked under the lock, so racing first callers share one parser.
                        if ((messageParser = ProfileMessage3.cachedParser) == null) {
                            messageParser = new InstanceParser(ProfileMessage3.DEFAULT_INSTANCE);
                            ProfileMessage3.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ProfileMessage3.class, DEFAULT_INSTANCE = new ProfileMessage3());
    }

    private ProfileMessage3() {
        // Together with the field initializers above, which run before this body, every string
        // field of a new instance starts empty; level stays 0.
        this.name = "";
        this.email = "";
        this.phone = "";
    }
}
