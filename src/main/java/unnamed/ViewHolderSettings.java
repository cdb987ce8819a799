/*
 * Message type with one header NameHolder, null on new instances; the numbered dispatch returns
 * state 1, schema info, a new instance, a builder, the default or the parser created on first
 * request.
 */
package unnamed;

public final class ViewHolderSettings extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ViewHolderSettings DEFAULT_INSTANCE;
	private int bits;
	public NameHolder header;
	
	static{
		// The default is built and registered during class loading, before any dynamicMethod call
		// can return it.
		DEFAULT_INSTANCE = new ViewHolderSettings();
		GeneratedMessage.registerDefaultInstance(ViewHolderSettings.class, DEFAULT_INSTANCE);
	}
	
	private ViewHolderSettings() {}
	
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
				return new ViewHolderSettings();
			}
			case 4 : {
				return new MessageBuilder((boolean[]) null, (byte[][]) null, (char[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ViewHolderSettings.class) {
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
				// Any id without a case returns null.
				return null;
			}
		}
	}
}
