/*
 * A message holding a range, padding, component sets, a version and a bit field, with a
 * dynamicMethod switch that serves its init byte, message info, instances, builder, default and
 * parser.
 */
package unnamed;

public final class ContainerMessage extends GeneratedMessage implements MessageOrBuilder {
    public ComponentSet components;
	public int bitField0;
	public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
	private static volatile MessageParser PARSER;
	public Range2 header;
	public PaddingSpec body;
	public ComponentSet footer;
	public int version;
	
    private byte state = 2;

	static {
		registerDefaultInstance(ContainerMessage.class, DEFAULT_INSTANCE);
	}

	
	private ContainerMessage(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		// The switch is on id minus one: id 1 reads state, ids 3 to 7 cover info, new instance,
		// builder, default and parser, and every other id, including 2, reaches the default
		// branch.
		switch(id - 1){
			case 0:
			return state;
			case 2:
			Object[] objects = {"", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ContainerMessage();
			case 4:
			return new MessageBuilder((char[][]) null, (short[][][]) null, (char[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ContainerMessage.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			// Records 1 when a non-null object was passed and 0 for null; id 1 returns it
			// afterwards.
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
