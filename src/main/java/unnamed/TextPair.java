/*
 * Message type with two strings, first and second, alongside body and heading text values, a
 * visible flag and a bitField0 int; it answers numbered requests like the other message types.
 */
package unnamed;

public final class TextPair extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
    public TextValue2 body;
    public TextValue2 heading;
    public boolean visible;
	private static volatile MessageParser PARSER;
	public static final TextPair DEFAULT_INSTANCE;
	private int bits;
	public String first;
	public String second;
	
	static{
		DEFAULT_INSTANCE = new TextPair();
		GeneratedMessage.registerDefaultInstance(TextPair.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * Both strings start empty so no new or default instance holds null in them; the other fields
	 * keep Java defaults.
	 */
	private TextPair(){
		this.first = "";
		this.second = "";
	}
	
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
				return new TextPair();
			}
			case 4 : {
				return new MessageBuilder((byte[][]) null, (char[][][]) null, (short[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					// Re-reading PARSER under the lock prevents a duplicate parser when two
					// threads arrive together.
					synchronized (unnamed.TextPair.class) {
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
