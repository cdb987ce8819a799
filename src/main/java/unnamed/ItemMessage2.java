/*
 * A message with a count, an active flag and a flag record, whose dynamicMethod returns info,
 * instances, a builder, the default or a lazily created shared parser.
 */
package unnamed;

public final class ItemMessage2 extends GeneratedMessage implements MessageOrBuilder {
	public static final ItemMessage2 DEFAULT_INSTANCE = new ItemMessage2();
	private static volatile MessageParser PARSER;
	public int count;
	public boolean active;
	public ProtoFlagRecord config;

	static {
		registerDefaultInstance(ItemMessage2.class, DEFAULT_INSTANCE);
	}

	
	private ItemMessage2(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			// There is no init byte: id 1 always answers 1, and the default branch stores nothing
			// and returns null.
			return (byte)1;
			case 2:
			Object[] objects = {"", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ItemMessage2();
			case 4:
			return new MessageBuilder((boolean[]) null, (float[][][]) null, (short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// The class lock and the second null check keep racing callers to one InstanceParser.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ItemMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			return null;
		}
	}

}
