/*
 * Defines a message type holding a private Settings3, an index and a private Credentials value. It
 * registers its default instance without building a DESCRIPTOR. dynamicMethod serves numbered
 * requests for the init byte, field layout, new instances, builders, the default instance and a
 * parser built on first use.
 */
package unnamed;

public final class Section extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Section DEFAULT_INSTANCE = new Section();

	private byte initialized;

	private Settings3 settings;
	private int index;
	private Credentials payload;

	private Section() {
		// Starts the init byte at 2; dynamicMethod's default branch later overwrites it with 0 or
		// 1.
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Section.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int l, Object c) {
		// The code is lowered by one, so 1 returns the init byte and 3 the layout.
		switch (l - 1) {
			default: {
				initialized = (c == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 0: {
				return initialized;
			}
			case 2: {
				Object[] queue;
				queue = new Object[] { "", "", "" };
				return GeneratedMessage.newMessageInfo(Section.DEFAULT_INSTANCE, "", queue);
			}
			case 6: {
				MessageParser parser = Section.PARSER;
				if (parser == null) {
					Class<Section> localClass = Section.class;
					// Locking the class object and re-reading PARSER ensures only one
					// InstanceParser is assigned.
					synchronized (localClass) {
						parser = Section.PARSER;
						if (parser == null) {
							Section.PARSER = parser = new InstanceParser(Section.DEFAULT_INSTANCE);
						}
					}
				}
				return parser;
			}
			case 4: {
				// Casts on the nulls select the MessageBuilder overload.
				return new MessageBuilder((byte[][]) null, (char[][][]) null, (byte[]) null);
			}
			case 3: {
				return new Section();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
		}
	}

}
