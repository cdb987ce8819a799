/*
 * Pairs an int index with a TextPair entry in a message type; dynamicMethod serves numbered
 * requests and an init flag, and the static block registers the default instance and builds an
 * extension descriptor from DisplayOptions2's default instance.
 */
package unnamed;

public final class IndexedEntry extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final IndexedEntry DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int index;
	public TextPair entry;
	/**
	 * Holds 2 until the default branch records 0 or 1.
	 */
	private byte memoizedIsInitialized = 2;

	private IndexedEntry() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new IndexedEntry();
			case 4:
				return new MessageBuilder((boolean[][]) null, (float[]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (IndexedEntry.class) {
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
		DEFAULT_INSTANCE = new IndexedEntry();
		registerDefaultInstance(IndexedEntry.class, DEFAULT_INSTANCE);
		// Reading DisplayOptions2.DEFAULT_INSTANCE first runs that class's static initialization
		// if it has not run yet; this line also needs DEFAULT_INSTANCE set two lines above.
		descriptor = newSingularGeneratedExtension(DisplayOptions2.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 169440233, ExtensionType.MESSAGE);
	}
}
