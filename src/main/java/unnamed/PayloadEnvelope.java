/*
 * A message type shaped like MessageEnvelope, with an Object-typed value and an int kind;
 * dynamicMethod serves numbered requests and an init flag.
 */
package unnamed;

public final class PayloadEnvelope extends GeneratedMessage implements MessageOrBuilder {
	public static final PayloadEnvelope DEFAULT_INSTANCE;
	public Object value;
	public int kind;
	private byte memoizedIsInitialized = 2;

	private PayloadEnvelope() {
		this.kind = 0;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// Three DisplayOptions2.class references follow two string entries.
					Object[] objects = {"", "", DisplayOptions2.class, DisplayOptions2.class, DisplayOptions2.class};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new PayloadEnvelope();
			case 4:
				return new MessageBuilder((byte[][][]) null, (byte[][]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					// The volatile read lets the lock be skipped once the parser is set; the
					// second read under the class lock stops two threads from each publishing a
					// parser.
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (PayloadEnvelope.class) {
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
		DEFAULT_INSTANCE = new PayloadEnvelope();
		registerDefaultInstance(PayloadEnvelope.class, DEFAULT_INSTANCE);
	}
}
