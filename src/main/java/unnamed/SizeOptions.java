/*
 * Message type with an int width and a fixed flag; its dynamicMethod returns 1 for the state
 * query, and otherwise schema info, new instances, builders, the default or a cached parser.
 */
package unnamed;

public final class SizeOptions extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final SizeOptions DEFAULT_INSTANCE;
	public int width;
	public boolean fixed;
	
	static{
		DEFAULT_INSTANCE = new SizeOptions();
		GeneratedMessage.registerDefaultInstance(SizeOptions.class, DEFAULT_INSTANCE);
	}
	
	private SizeOptions() {}
	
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
				return new SizeOptions();
			}
			case 4 : {
				return new MessageBuilder((char[][][]) null, (short[][][]) null, (char[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			// The parser is created from DEFAULT_INSTANCE on first request, then reused by every
			// later call.
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.SizeOptions.class) {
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
				// Unlisted ids return null with no side effect.
				return null;
			}
		}
	}
}
