/*
 * Message type holding an untyped value with an int kind, readable through two identical
 * accessors; dynamicMethod serves state 1, schema info, new instances, builders, the default and a
 * cached parser.
 */
package unnamed;

public final class ValueHolder extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ValueHolder DEFAULT_INSTANCE;
	public Object value;
	public int kind;
	
	static{
		DEFAULT_INSTANCE = new ValueHolder();
		GeneratedMessage.registerDefaultInstance(ValueHolder.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * kind is set to 0 explicitly and value stays null, so the default instance holds no value.
	 */
	private ValueHolder(){ this.kind = 0; }
	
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
				return new ValueHolder();
			}
			case 4 : {
				return new MessageBuilder((short[]) null, (int[][]) null, (short[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ValueHolder.class) {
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

	/** The value held (the mappers read it under both names). */
	public final Object getValue() {
		// Returns the field as is, which is null on a fresh instance.
		return value;
	}

	/**
	 * Same field as getValue, so both names always agree.
	 */
	public final Object get() {
		return value;
	}
}
