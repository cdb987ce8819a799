/*
 * Defines a message type with three public and three private Attribute references, name, query and
 * path strings, an embedded Document and a presence bit word. The static block registers the
 * default instance and derives DESCRIPTOR from it. hasTimeout tests presence. dynamicMethod serves
 * numbered requests for the init byte, layout, instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class Request4 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Request4 DEFAULT_INSTANCE = new Request4();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	public Attribute target;
	public Attribute source;
	public Attribute fallback;
	public String name = "";
	public Document document;
	private Attribute targetRef;
	private Attribute fallbackRef;
	private Attribute sourceRef;
	public String query;
	public int presence;
	public String path;

	private Request4() {
		// query and path get empty strings here and name at its declaration; document and the
		// Attribute references stay null.
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
		query = "";
		path = "";
	}
	static {
		GeneratedMessage.registerDefaultInstance(Request4.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 42917299, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int spooled, Object entry) {
		// The request code minus one selects the case, so 5 yields a builder and 7 the parser.
		switch (spooled - 1) {
			default: {
				// Records 0 for a null entry and 1 otherwise, then returns null.
				initialized = (entry == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 0: {
				return initialized;
			}
			case 2: {
				Object[] pipe;
				pipe = new Object[] { "", "", "", "", "", "", "", "", "", "", "" };
				return GeneratedMessage.newMessageInfo(Request4.DEFAULT_INSTANCE, "", pipe);
			}
			case 4: {
				return new MessageBuilder((int[][][]) null, (int[]) null, (char[]) null);
			}
			case 3: {
				return new Request4();
			}
			case 6: {
				MessageParser channel = Request4.PARSER;
				if (channel == null) {
					Class<Request4> localClass = Request4.class;
					// Checking PARSER again while holding the class lock prevents a second
					// InstanceParser from being stored.
					synchronized (localClass) {
						channel = Request4.PARSER;
						if (channel == null) {
							Request4.PARSER = channel = new InstanceParser(Request4.DEFAULT_INSTANCE);
						}
					}
				}
				return channel;
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
		}
	}
	/**
	 * Tests bit 16 (mask 0x10000) of presence. For example, presence 0x10001 gives true and
	 * 0x00001 gives false.
	 */
	public final boolean hasTimeout() {
		final int m = presence;
		return (m & 0x10000) != 0;
	}

}
