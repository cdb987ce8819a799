/*
 * Message type carrying one boolean flag; dynamicMethod returns 1 for the state query, and
 * otherwise schema info, new instances, builders, the default instance or the cached parser.
 */
package unnamed;

public final class FlagHolder extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final FlagHolder DEFAULT_INSTANCE;
	private int bits;
	public boolean enabled;
	
	static{
		DEFAULT_INSTANCE = new FlagHolder();
		GeneratedMessage.registerDefaultInstance(FlagHolder.class, DEFAULT_INSTANCE);
	}
	
	private FlagHolder() {}
	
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
				return new FlagHolder();
			}
			case 4 : {
				return new MessageBuilder((boolean[][][]) null, (byte[]) null, (short[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				// PARSER is read once into a local, then re-read under the class lock, so at most
				// one parser is created and later calls skip locking.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.FlagHolder.class) {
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
