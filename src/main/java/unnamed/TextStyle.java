/*
 * A message type with two position ints, two record fields, two booleans and a text string;
 * dynamicMethod serves numbered requests but keeps no init flag, so request 1 always yields 1.
 */
package unnamed;

public final class TextStyle extends GeneratedMessage implements MessageOrBuilder {
	public static final TextStyle DEFAULT_INSTANCE;
	public int left;
	public int top;
	public ProtoRangeRecord dimension;
	public ProtoFlagRecord size;
	public boolean bold;
	public boolean italic;
	public String text;

	private TextStyle() {
		// text starts non-null for new instances and for the default instance.
		this.text = "";
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				{
					// The third entry is DisplayOptionRecord11.FILTER_11 rather than a string or a
					// class.
					Object[] objects = {"", "", DisplayOptionRecord11.FILTER_11, "", "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new TextStyle();
			case 4:
				return new MessageBuilder((int[][][]) null, (short[][]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (TextStyle.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
		}
		return null;
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new TextStyle();
		registerDefaultInstance(TextStyle.class, DEFAULT_INSTANCE);
	}
}
