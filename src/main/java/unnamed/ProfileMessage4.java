/*
 * A message holding a single list of entries, whose dynamicMethod names ContainerMessage in its
 * info and otherwise serves instances, a builder, the default and a shared parser.
 */
package unnamed;

public final class ProfileMessage4 extends GeneratedMessage implements MessageOrBuilder {
	public static final ProfileMessage4 DEFAULT_INSTANCE = new ProfileMessage4();
	private static volatile MessageParser PARSER;
	public ProtoList entries;
	
    /**
     * The init byte holds 2 until the default branch writes 0 or 1; id 1 returns it.
     */
    private byte status = 2;

	static {
		registerDefaultInstance(ProfileMessage4.class, DEFAULT_INSTANCE);
	}

	
	private ProfileMessage4(){
		// Starts as the shared empty ProtobufArrayList rather than null.
		this.entries = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return status;
			case 2:
			Object[] objects = {"", ContainerMessage.class};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ProfileMessage4();
			case 4:
			return new MessageBuilder((boolean[][]) null, (byte[]) null, (short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// The volatile PARSER is created lazily under the class lock so that only one parser
			// is published.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ProfileMessage4.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			status = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
