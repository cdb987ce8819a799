/*
 * Defines a message type grouping a Flags value, a Snapshot, a Header3, a page count and a title
 * list. Unlike several sibling types, it registers its default instance but builds no DESCRIPTOR.
 * dynamicMethod answers numbered requests for the init byte, the field layout, instances,
 * builders, the default instance and a parser made on first use.
 */
package unnamed;

public final class Document extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Document DEFAULT_INSTANCE = new Document();

	private byte initialized;

	public Flags metadata;
	public Snapshot snapshot;
	private Header3 header;
	public int pageCount;
	public ProtoList title;

	private Document() {
		initialized = 2;
		// Starts title as the shared empty list, so reading it on a new or default instance never
		// gives null.
		title = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Document.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int rank, Object formatter) {
		// The code is lowered by one before matching, so 3 selects the layout case and 7 the
		// parser case.
		switch (rank - 1) {
			default: {
				initialized = (formatter == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 2: {
				Object[] cipher;
				// The layout names Settings3.class as the class reference for one of its entries.
				cipher = new Object[] { "", "", "", Settings3.class, "", "" };
				return GeneratedMessage.newMessageInfo(Document.DEFAULT_INSTANCE, "", cipher);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
			case 6: {
				MessageParser stream = Document.PARSER;
				if (stream == null) {
					Class<Document> localClass = Document.class;
					// The lock on the class object plus the second null check limit creation to a
					// single InstanceParser.
					synchronized (localClass) {
						stream = Document.PARSER;
						if (stream == null) {
							Document.PARSER = stream = new InstanceParser(Document.DEFAULT_INSTANCE);
						}
					}
				}
				return stream;
			}
			case 3: {
				return new Document();
			}
			case 4: {
				return new MessageBuilder((short[]) null, (short[][]) null, (char[]) null);
			}
		}
	}

}
