/*
 * Describes a message type to GeneratedMessage through one hook, dynamicMethod, which answers
 * numbered requests with a constant byte 1, message info, a new instance, a builder, the shared
 * default instance or a parser built on first use. Loading the class creates and registers that
 * default instance, then derives DESCRIPTOR from it.
 */
package unnamed;

public final class AccountMessage2 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final AccountMessage2 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public String text;
    public ProtoList entries;
    public int priority;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // Codes are shifted by one: n=1 hits case 0 and returns 1, and n=7 hits case 6 and returns
        // the parser. n=2, or any code past 7, falls to default and returns null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = new Object[3];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                return newMessageInfo(AccountMessage2.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new AccountMessage2();
            }
            case 4: {
                o2 = new MessageBuilder((boolean[][][])null, (char[])null, (int[])null);
                return o2;
            }
            case 5: {
                return AccountMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                if ((messageParser = AccountMessage2.cachedParser) == null) {
                    synchronized (AccountMessage2.class) {
                        // Second check under the class lock, so two threads that both passed the
                        // volatile read cannot each store their own parser.
                        if ((messageParser = AccountMessage2.cachedParser) == null) {
                            messageParser = new InstanceParser(AccountMessage2.DEFAULT_INSTANCE);
                            AccountMessage2.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        // Assigned first because both following lines read it; read through the class name before
        // this point it would still be null.
        DEFAULT_INSTANCE = new AccountMessage2();
        GeneratedMessage.registerDefaultInstance(AccountMessage2.class, AccountMessage2.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, AccountMessage2.DEFAULT_INSTANCE, AccountMessage2.DEFAULT_INSTANCE, 96599592, ExtensionType.MESSAGE);
    }

    private AccountMessage2() {
        this.text = "";
        this.entries = ProtobufArrayList.EMPTY;
    }
}
