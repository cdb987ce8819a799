/*
 * A message with a presence int and a string key. Its parser is made eagerly with the shared empty
 * instance, so its hook needs no lock; the message also memoizes an initialized flag.
 */
package unnamed;

public final class PopoverButtonRequest extends GeneratedMessage implements MessageOrBuilder {
    public static final PopoverButtonRequest DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    public int presenceBits;
    public String key = "";
    private byte memoizedIsInitialized = 2;

    static {
        PopoverButtonRequest instance = new PopoverButtonRequest();
        DEFAULT_INSTANCE = instance;
        PARSER = new InstanceParser(instance);
        GeneratedMessage.G(PopoverButtonRequest.class, instance);
    }

    private PopoverButtonRequest() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return D(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PopoverButtonRequest();
            case 4:
                return new MessageBuilder((short[]) null, (byte[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                // Ids with no case, such as 2 or 8, land here and record the flag. A null arg
                // stores 0 and any other stores 1, replacing the starting 2 that case 0 reports.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
