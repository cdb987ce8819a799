/*
 * Message type holding a repeated items list whose schema info names LabelHolder.class; the
 * numbered dispatch returns state 1, schema info, instances, builders, the default or a lazily
 * made parser.
 */
package unnamed;

public final class ItemList extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ItemList DEFAULT_INSTANCE;
	public ProtoList items;
	
	static{
		DEFAULT_INSTANCE = new ItemList();
		GeneratedMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
	}
	
	private ItemList(){
		// New instances start with the shared empty list rather than null, so readers can iterate
		// without a null check.
		this.items = ProtobufArrayList.EMPTY;
	}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", LabelHolder.class};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ItemList();
			}
			case 4 : {
				return new MessageBuilder((char[][][]) null, (int[][][]) null, (byte[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ItemList.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default : {
				return null;
			}
		}
	}
}
