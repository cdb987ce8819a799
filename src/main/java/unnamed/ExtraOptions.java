/*
 * A message type with one repeated field, extras, whose dynamicMethod serves numbered requests and
 * records an init flag through its default branch.
 */
package unnamed;

public final class ExtraOptions extends GeneratedMessage implements MessageOrBuilder {
	public static final ExtraOptions DEFAULT_INSTANCE;
	private byte memoizedIsInitialized = 2;
	/**
	 * Starts as the shared static EMPTY_LIST rather than a list owned by this instance.
	 */
	public ProtoList extras = ProtobufArrayList.EMPTY_LIST;

	private ExtraOptions() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// A new array is built on each request 3; nothing here caches the resulting
					// info.
					Object[] objects = {"", PageRequest.class};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ExtraOptions();
			case 4:
				return new MessageBuilder((char[]) null, (short[][][]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ExtraOptions.class) {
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
				// Every request other than 1 and 3 to 7 lands here; for example request 2 with a
				// non-null arg stores 1, and with null stores 0.
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ExtraOptions();
		registerDefaultInstance(ExtraOptions.class, DEFAULT_INSTANCE);
	}
}
