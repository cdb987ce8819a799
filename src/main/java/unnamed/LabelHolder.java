/*
 * Message type with a single string label, dispatched through dynamicMethod like the other message
 * types: state 1, schema info, new instance, builder, default instance, cached parser.
 */
package unnamed;

public final class LabelHolder extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final LabelHolder DEFAULT_INSTANCE;
	private int bits;
	public String label;
	
	static{
		DEFAULT_INSTANCE = new LabelHolder();
		GeneratedMessage.registerDefaultInstance(LabelHolder.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * Starting label at the empty string keeps a fresh or default instance from exposing null.
	 */
	private LabelHolder(){ this.label = ""; }
	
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
				return new LabelHolder();
			}
			case 4 : {
				return new MessageBuilder((int[][]) null, (boolean[][]) null, (char[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				// The volatile field lets a parser published by one thread be seen by others
				// without locking.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.LabelHolder.class) {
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
