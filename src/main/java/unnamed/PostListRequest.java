/*
 * Message with a byte payload, two ints, a long and a string token, all starting empty or zero.
 * dynamicMethod hands out the default instance, new instances, a builder and one lazily created
 * parser by request code.
 */
package unnamed;

public final class PostListRequest extends GeneratedMessage implements MessageOrBuilder {
	public ByteBlob2 payload = ByteBlob2.EMPTY;

	public int pageSize, flags;

	public long timestampMicros;

	public String token = "";

	@Override protected final Object dynamicMethod(int i, Object obj) {
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				// Code 3 passes this six-entry array to newMessageInfo along with the default
				// instance.
				final Object[] buggedJava = {"", "", "", "", IntPredicates.KIND_4_1, ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", buggedJava);
			case 3:
				return new PostListRequest();
			case 4:
				return new MessageBuilder((boolean[][][]) null, (short[][]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser parser = PARSER;
				// Double-checked creation: the volatile write publishes the finished parser to
				// other threads, and the locked re-read prevents a second one.
				if (parser == null) {
					synchronized (PostListRequest.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				return null;
		}
	}

	public static final PostListRequest DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;
	private PostListRequest() {
	}

	static {
		// Built before registration, so registerDefaultInstance never receives a null instance.
		DEFAULT_INSTANCE = new PostListRequest();
		registerDefaultInstance(PostListRequest.class, PostListRequest.DEFAULT_INSTANCE);
	}
}
