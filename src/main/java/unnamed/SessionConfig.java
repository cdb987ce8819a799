/*
 * Message type with a window DataMessage and a layout ItemList, both null on new instances;
 * dynamicMethod hands out state 1, schema info, instances, builders, the default and a lazily made
 * parser.
 */
package unnamed;

public final class SessionConfig extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final SessionConfig DEFAULT_INSTANCE;
	public DataMessage window;
	public ItemList layout;
	private int bits;
	
	static{
		DEFAULT_INSTANCE = new SessionConfig();
		GeneratedMessage.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
	}
	
	private SessionConfig() {}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new SessionConfig();
			}
			case 4 : {
				return new MessageBuilder((byte[][]) null, (short[][]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				// Only a caller that finds PARSER null takes the lock; later calls return the
				// cached parser directly.
				if (parser == null) {
					synchronized (unnamed.SessionConfig.class) {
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
