/*
 * Message type with one string name; dynamicMethod answers the numbered requests with state 1,
 * schema info, a new instance, a builder, the shared default or a parser made on first use.
 */
package unnamed;

public final class NameHolder extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final NameHolder DEFAULT_INSTANCE;
	private int bits;
	public String name;
	
	static{
		DEFAULT_INSTANCE = new NameHolder();
		GeneratedMessage.registerDefaultInstance(NameHolder.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * name starts empty rather than null on every new and default instance.
	 */
	private NameHolder(){ this.name = ""; }
	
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
				return new NameHolder();
			}
			case 4 : {
				return new MessageBuilder((short[][]) null, (float[][]) null, (byte[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.NameHolder.class) {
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
				// Ids without a case, including 2, return null and change nothing.
				return null;
			}
		}
	}
}
