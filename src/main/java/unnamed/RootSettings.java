/*
 * Message type combining an int version with profile and settings sub-messages; the numbered
 * dispatch returns state 1, schema info, new instances, builders, the shared default or a parser
 * built on first use.
 */
package unnamed;

public final class RootSettings extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final RootSettings DEFAULT_INSTANCE;
	public int version;
	public ViewOptions profile;
	public KeyValueMessage settings;
	
	static{
		DEFAULT_INSTANCE = new RootSettings();
		GeneratedMessage.registerDefaultInstance(RootSettings.class, DEFAULT_INSTANCE);
	}
	
	private RootSettings() {}
	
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
				return new RootSettings();
			}
			case 4 : {
				// Each call returns a new builder; nothing is cached, unlike the parser.
				return new MessageBuilder((boolean[][]) null, (byte[][][]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.RootSettings.class) {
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
				// Any id the switch does not list returns null.
				return null;
			}
		}
	}
}
