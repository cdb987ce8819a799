/*
 * A message holding an index, a flag record and a bit field, with a dynamicMethod that serves
 * info, instances, a builder, the default and a lazily built parser.
 */
package unnamed;

public final class ShortMessage extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final ShortMessage DEFAULT_INSTANCE = new ShortMessage();
	private static volatile MessageParser PARSER;
	public int index;
	public ProtoFlagRecord config;

	static {
		registerDefaultInstance(ShortMessage.class, DEFAULT_INSTANCE);
	}

	
	private ShortMessage(){
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			// Id 1 always returns 1, since no init byte is kept, and the default branch only
			// returns null.
			return (byte)1;
			case 2:
			Object[] objects = {"", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new ShortMessage();
			case 4:
			return new MessageBuilder((short[][][]) null, (short[][]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// The parser is built at most once, under the class lock, and published through the
			// volatile field.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(ShortMessage.class){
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
