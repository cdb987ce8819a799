/*
 * Message type with smooth and reverse flags and an int speed, answering numbered requests the
 * same way as the other message types, with no state byte.
 */
package unnamed;

public final class ScrollOptions extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ScrollOptions DEFAULT_INSTANCE;
	public boolean smooth;
	public boolean reverse;
	public int speed;
	
	static{
		DEFAULT_INSTANCE = new ScrollOptions();
		GeneratedMessage.registerDefaultInstance(ScrollOptions.class, DEFAULT_INSTANCE);
	}
	
	private ScrollOptions() {}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				// Without a state field, the state query always answers 1.
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ScrollOptions();
			}
			case 4 : {
				return new MessageBuilder((float[][][]) null, (char[]) null, (char[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				// On concurrent first calls only one thread builds the parser under the class
				// lock, and the volatile field publishes it.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ScrollOptions.class) {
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
