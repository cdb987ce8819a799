/*
 * Message type holding one nested value, with the same numbered dispatch as its siblings; its
 * state byte starts at 2 and is rewritten to 0 or 1 by any request the switch does not list.
 */
package unnamed;

public final class ChoiceValue extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ChoiceValue DEFAULT_INSTANCE;
	public RequestEnvelope value;
	private byte state;
	
	static{
		DEFAULT_INSTANCE = new ChoiceValue();
		GeneratedMessage.registerDefaultInstance(ChoiceValue.class, DEFAULT_INSTANCE);
	}
	
	private ChoiceValue(){ this.state = 2; }
	
	/** Protobuf dynamic method.
	 * 
	 * @param method Method ID
	 * @param arg Input value
	 */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		// Switching on method - 1 maps id 1 to case 0, id 3 to case 2 and so on; id 2 has no case
		// and falls to default.
		switch (method - 1) {
			case 0 : {
				return this.state;
			}
			case 2 : {
				Object[] objects = new Object[]{""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ChoiceValue();
			}
			case 4 : {
				return new MessageBuilder((char[][]) null, (byte[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ChoiceValue.class) {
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
				this.state = (byte) (arg != null ? 1 : 0);
				return null;
			}
		}
	}
}
