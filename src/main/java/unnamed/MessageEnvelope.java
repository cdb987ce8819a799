/*
 * A message type with an Object-typed payload and an int status; dynamicMethod serves numbered
 * requests and keeps an init flag, and the static block only creates and registers the default
 * instance.
 */
package unnamed;

public final class MessageEnvelope extends GeneratedMessage implements MessageOrBuilder {
	public static final MessageEnvelope DEFAULT_INSTANCE;
	public Object payload;
	public int status;
	private byte memoizedIsInitialized = 2;

	private MessageEnvelope() {
		// Sets status to 0, the value Java already gives an int field, so new and default
		// instances both start there.
		this.status = 0;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// Four DisplayOptions2.class references follow the two string entries; the
					// array is rebuilt on every request 3.
					Object[] objects = {"", "", DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new MessageEnvelope();
			case 4:
				return new MessageBuilder((int[]) null, (short[][]) null, (short[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (MessageEnvelope.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new MessageEnvelope();
		registerDefaultInstance(MessageEnvelope.class, DEFAULT_INSTANCE);
	}
}
