/*
 * A message type whose dynamicMethod answers numbered requests and keeps a one-byte init flag; the
 * static block only creates and registers the default instance.
 */
package unnamed;

public final class CodeRange extends GeneratedMessage implements MessageOrBuilder {
	public static final CodeRange DEFAULT_INSTANCE;
	public int code;
	public boolean enabled;
	public TextValue2 start;
	public TextValue2 end;
	/**
	 * Starts at 2 and stays there until the default branch stores 0 for a null argument or 1
	 * otherwise; request 1 returns whatever is stored.
	 */
	private byte memoizedIsInitialized = 2;

	private CodeRange() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new CodeRange();
			case 4:
				return new MessageBuilder((float[][][]) null, (boolean[][]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					// Double-checked: the unlocked read skips the lock once a parser exists, and
					// the read under the lock keeps two threads from each making one.
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (CodeRange.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new CodeRange();
		registerDefaultInstance(CodeRange.class, DEFAULT_INSTANCE);
	}
}
