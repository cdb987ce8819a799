/*
 * Supplies GeneratedMessage with what it needs for this message type through dynamicMethod, keyed
 * by an int code: a constant byte 1, message info, instances, builders, the default instance and a
 * parser built once. Class loading sets up and registers the default instance, then the DESCRIPTOR
 * extension built from it.
 */
package unnamed;

public final class ContactMessage2 extends GeneratedMessage implements MessageOrBuilder
{
    private static volatile MessageParser cachedParser;
    public static final ContactMessage2 DEFAULT_INSTANCE;
    public static final Descriptor DESCRIPTOR;
    public int size;
    public String label;
    public ProtoList items;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // Cases are offset by one: n=1 gives 1, n=4 gives a new ContactMessage2 and n=6 gives the
        // default instance; n=2 or n=8 return null.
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
                return newMessageInfo(ContactMessage2.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ContactMessage2();
            }
            case 4: {
                // Casting each null picks a specific MessageBuilder constructor; no array is
                // passed.
                o2 = new MessageBuilder((short[][])null, (float[][])null, (short[])null);
                return o2;
            }
            case 5: {
                return ContactMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // The volatile field lets readers see a fully published parser without locking;
                // the lock is taken only while none exists.
                if ((messageParser = ContactMessage2.cachedParser) == null) {
                    synchronized (ContactMessage2.class) {
                        if ((messageParser = ContactMessage2.cachedParser) == null) {
                            messageParser = new InstanceParser(ContactMessage2.DEFAULT_INSTANCE);
                            ContactMessage2.cachedParser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ContactMessage2();
        GeneratedMessage.registerDefaultInstance(ContactMessage2.class, ContactMessage2.DEFAULT_INSTANCE);
        DESCRIPTOR = GeneratedMessage.newSingularExtension(ProtoFile.DEFAULT_INSTANCE, ContactMessage2.DEFAULT_INSTANCE, ContactMessage2.DEFAULT_INSTANCE, 167917501, ExtensionType.MESSAGE);
    }

    private ContactMessage2() {
        this.label = "";
        this.items = ProtobufArrayList.EMPTY;
    }
}
