/*
 * Defines a message type holding a private ItemList2, a private Section and a flags int. It
 * registers its default instance but builds no DESCRIPTOR. dynamicMethod answers numbered requests
 * for the init byte, field layout, new instances, builders, the default instance and a lazily
 * created parser.
 */
package unnamed;

public final class Header3 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Header3 DEFAULT_INSTANCE = new Header3();

	private byte initialized;

	private ItemList2 origin;
	private Section body;
	private int flags;

	private Header3() {
		initialized = 2;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Header3.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int mask, Object value) {
		// Matching uses the request code minus one, so 1 reads the init byte and 6 returns
		// DEFAULT_INSTANCE.
		switch (mask - 1) {
			default: {
				// Records 0 when value is null and 1 otherwise, replacing the constructor's 2.
				initialized = (value == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 0: {
				return initialized;
			}
			case 2: {
				Object[] tail;
				tail = new Object[] { "", "", "" };
				return GeneratedMessage.newMessageInfo(Header3.DEFAULT_INSTANCE, "", tail);
			}
			case 6: {
				MessageParser buffer = Header3.PARSER;
				if (buffer == null) {
					Class<Header3> localClass = Header3.class;
					// Holding the class lock while re-checking PARSER keeps creation to one
					// InstanceParser.
					synchronized (localClass) {
						buffer = Header3.PARSER;
						if (buffer == null) {
							Header3.PARSER = buffer = new InstanceParser(Header3.DEFAULT_INSTANCE);
						}
					}
				}
				return buffer;
			}
			case 4: {
				// This builder is made with two null arguments, whose casts pick the constructor
				// overload.
				return new MessageBuilder((boolean[]) null, (boolean[][]) null);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 3: {
				return new Header3();
			}
		}
	}

}
