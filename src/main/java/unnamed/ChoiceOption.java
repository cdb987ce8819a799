/*
 * Message type with a repeated choice list; dynamicMethod dispatches on a numbered request to
 * return its memoized state, schema info, a new instance, a builder, the shared default or a
 * lazily created parser.
 */
package unnamed;

public final class ChoiceOption extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ChoiceOption DEFAULT_INSTANCE;
	public ProtoList choice;
	private byte state;
	
	static{
		DEFAULT_INSTANCE = new ChoiceOption();
		GeneratedMessage.registerDefaultInstance(ChoiceOption.class, DEFAULT_INSTANCE);
	}
	
	private ChoiceOption(){
		// The 2 remains until the default branch stores 0 or 1, so case 0 on a fresh instance
		// returns 2.
		this.state = 2;
		this.choice = ProtobufArrayList.EMPTY;
	}
	
	/** Protobuf dynamic method.
	 * 
	 * @param method Method ID
	 * @param arg Input value
	 */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return this.state;
			}
			case 2 : {
				Object[] objects = new Object[]{"", ChoiceValue.class};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ChoiceOption();
			}
			case 4 : {
				return new MessageBuilder((byte[]) null, (float[]) null, (short[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				// Double-checked locking on the volatile PARSER builds one parser per class even
				// under concurrent first calls.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ChoiceOption.class) {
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
				this.state = (byte) (arg == null ? 0 : 1);
				return null;
			}
		}
	}
}
