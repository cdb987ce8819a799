/*
 * A message with seven sub-message fields and a revision number, registered as a default instance,
 * whose dynamicMethod maps each id to the init byte, message info, a new instance, a builder, the
 * default or a shared parser.
 */
package unnamed;

public final class BundleMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final BundleMessage DEFAULT_INSTANCE = new BundleMessage();
	private static volatile MessageParser PARSER;
	public LabelMessage header;
	public BorderSpec body;
	public RouteConfig footer;
	public Badge extra;
	public FlagState detail;
	public TextStyle meta;
	public Label4 summary;
	public int revision;
    /**
     * The init byte starts at 2; id 1 reads it, and the default branch sets it to 0 or 1 according
     * to whether the argument is null.
     */
    private byte state = 2;

	static {
		registerDefaultInstance(BundleMessage.class, DEFAULT_INSTANCE);
	}

	
	private BundleMessage(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return state;
			case 2:
			Object[] objects = {"", "", "", "", "", "", "", ""};
			return newMessageInfo(BundleMessage.DEFAULT_INSTANCE, "", objects);
			case 3:
			return new BundleMessage();
			case 4:
			return new MessageBuilder((byte[]) null, (char[][][]) null);
			case 5:
			return BundleMessage.DEFAULT_INSTANCE;
			case 6:
			// Double-checked creation: the second read inside the synchronized block keeps two
			// threads from each building a parser, and volatile lets readers that skip the lock
			// see a fully built one.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(BundleMessage.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(BundleMessage.DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
