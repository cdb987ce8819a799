/*
 * Message with a name string and an int limit, whose dynamicMethod supplies the default instance,
 * new instances, a builder and one lazily created parser by request code.
 */
package unnamed;

public final class TagRequest extends GeneratedMessage implements MessageOrBuilder {
	/**
	 * Initialized in its declaration, which runs before the static block below, so registration
	 * sees a non-null instance.
	 */
	public static final TagRequest DEFAULT_INSTANCE = new TagRequest();
	private static volatile MessageParser PARSER;

	public String name = "";
	public int limit;

	@Override protected final Object dynamicMethod(int i, Object obj) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				// Two-entry array handed to newMessageInfo for code 3.
				final Object[] buggedJava = {"", ""};

				return newMessageInfo(DEFAULT_INSTANCE, "", buggedJava);
			case 3:
				return new TagRequest();
			case 4:
				return new MessageBuilder((char[][][]) null, (char[][]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser messageParser = PARSER;
				// The lock is taken only on first use, and the re-read inside it stops two threads
				// from each storing a parser.
				if (messageParser == null) {
					synchronized (TagRequest.class) {
						messageParser = PARSER;
						if (messageParser == null) {
							messageParser = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = messageParser;
						}
					}
				}
				return messageParser;
			default:
				return null;
		}
	}

	private TagRequest() {
	}

	static {
		registerDefaultInstance(TagRequest.class, TagRequest.DEFAULT_INSTANCE);
	}
}
