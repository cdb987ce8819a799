/*
 * Message type holding one string key; dynamicMethod serves the state query with 1 plus schema
 * info, new instances, builders, the default instance and a once-created parser.
 */
package unnamed;

public final class NamedOption extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final NamedOption DEFAULT_INSTANCE;
	private int bits;
	public String key;
	
	static{
		DEFAULT_INSTANCE = new NamedOption();
		GeneratedMessage.registerDefaultInstance(NamedOption.class, DEFAULT_INSTANCE);
	}
	
	private NamedOption() {
		ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
		// key begins as the empty string, so the registered default never exposes null.
		this.key = "";
	}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new NamedOption();
			}
			case 4 : {
				return new MessageBuilder((boolean[][]) null, (float[][][]) null, (short[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					// The second read inside the lock stops two threads that both saw null from
					// each creating a parser.
					synchronized (unnamed.NamedOption.class) {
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
