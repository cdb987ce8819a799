/*
 * Message type grouping timeout, retry, auth and endpoint sub-messages with an int mode;
 * dynamicMethod serves schema info, instances, builders, the shared default and a lazily built
 * parser.
 */
package unnamed;

public final class ConnectionSettings extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ConnectionSettings DEFAULT_INSTANCE;
	public SizeOptions timeout;
	public ToggleMessage retry;
	public ValueHolder auth;
	public BoundsHolderMessage endpoint;
	public int mode;
	
	static{
		// DEFAULT_INSTANCE is assigned before registration so the registry receives the built
		// object, not null.
		DEFAULT_INSTANCE = new ConnectionSettings();
		GeneratedMessage.registerDefaultInstance(ConnectionSettings.class, DEFAULT_INSTANCE);
	}
	
	private ConnectionSettings() {}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				// With no stored state this message always reports 1 here, unlike types that keep
				// a state byte.
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ConnectionSettings();
			}
			case 4 : {
				return new MessageBuilder((byte[]) null, (int[]) null, (byte[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ConnectionSettings.class) {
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
				// Unlisted request ids do nothing and yield null.
				return null;
			}
		}
	}
}
