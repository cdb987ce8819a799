/*
 * Message type with start and end records, an int gravity and a wrap flag; like ChoiceOption it
 * keeps a state byte that case 0 returns and unlisted request ids overwrite.
 */
package unnamed;

public final class LayoutOptions extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final LayoutOptions DEFAULT_INSTANCE;
	public ProtoContainerRecord start;
	public ProtoContainerRecord end;
	public int gravity;
	public boolean wrap;
	private byte state;
	
	static{
		DEFAULT_INSTANCE = new LayoutOptions();
		GeneratedMessage.registerDefaultInstance(LayoutOptions.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * Fresh instances report 2 for the state query until a default-branch call records 0 or 1.
	 */
	private LayoutOptions(){ this.state = 2; }
	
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
				Object[] objects = new Object[]{"", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new LayoutOptions();
			}
			case 4 : {
				return new MessageBuilder((float[]) null, (float[][][]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.LayoutOptions.class) {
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
				// Example: dynamicMethod(2, x) with a non-null x sets state to 1, while
				// dynamicMethod(2, null) sets it to 0.
				this.state = (byte) (arg == null ? 0 : 1);
				return null;
			}
		}
	}
}
