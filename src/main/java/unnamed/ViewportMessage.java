/*
 * A message with a primary text value, an entry list, a private fallback text and a token count,
 * whose dynamicMethod serves its init byte, info, instances, a builder, the default and a shared
 * parser.
 */
package unnamed;

public final class ViewportMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final ViewportMessage DEFAULT_INSTANCE = new ViewportMessage();
	private static volatile MessageParser PARSER;
	public TextValue2 primary;
	public EntryList secondary;
	private TextValue2 fallback;
	private int tokenCount;
	
    /**
     * Starts at 2; id 1 returns it until the default branch stores 0 or 1.
     */
    private byte flags = 2;

	static {
		registerDefaultInstance(ViewportMessage.class, DEFAULT_INSTANCE);
	}

	
	private ViewportMessage(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return flags;
			case 2:
			Object[] objects = {"", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ViewportMessage();
			case 4:
			return new MessageBuilder((short[][][]) null, (short[][]) null, (short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// Lazy parser creation with a recheck under the class lock, so that only one instance
			// is published.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ViewportMessage.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			// Set to 0 when the argument is null and to 1 otherwise.
			flags = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
