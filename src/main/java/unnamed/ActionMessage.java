/*
 * A message with an origin entry, a target, an index and presence bits, whose dynamicMethod switch
 * returns the init byte, message info, a fresh instance, a builder, the shared default or a lazily
 * built parser, depending on the id.
 */
package unnamed;

public final class ActionMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final ActionMessage DEFAULT_INSTANCE = new ActionMessage();
	private static volatile MessageParser PARSER;
	public ItemEntry2 origin;
	public Preferences2 target;
	public int index;
	/** Presence bits (2: target, the invitee's avatar in a square's header). */
	public int bitField0;
	
    /**
     * Starts at 2, a value the default branch never writes; id 1 returns it, and any unmatched id
     * sets it to 1 for a non-null argument or 0 for null.
     */
    private byte kind = 2;

	static {
		registerDefaultInstance(ActionMessage.class, DEFAULT_INSTANCE);
	}

	
	private ActionMessage(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return kind;
			case 2:
			Object[] objects = {"", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ActionMessage();
			case 4:
			return new MessageBuilder((byte[]) null, (char[][][]) null, (short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// The volatile PARSER is read once into a local, and then read again under the class
			// lock, so racing threads publish a single InstanceParser.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ActionMessage.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			kind = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
