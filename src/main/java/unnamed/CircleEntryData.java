/*
 * Message type with a flags int, an owner message and two lists, served to the generic message
 * runtime through dynamicMethod. A default instance is built and registered at class load, and a
 * parser is made on first request and then reused.
 */
package unnamed;

public final class CircleEntryData extends GeneratedMessage implements MessageOrBuilder {
	private CircleEntryData() {
		// Both lists start as the shared empty list, so a new instance has non-null lists.
		entityId_ = profileIds_ = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0) {
		// Codes are shifted by one: 1 asks for the initialization state, 3 the field table, 4 a
		// new instance, 5 a builder, 6 the default instance and 7 the parser; unmatched codes
		// return null.
		switch (methodToInvoke - 1) {
			case 0: // is initialized
				return (byte) 1;

			case 2: // message info
			{
				final Object[] objects = {
					"",
					"",
					"",
					""
				};

				return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
			}

			case 3: // new instance
				return new CircleEntryData();

			case 4: // new builder
				return new MessageBuilder((byte[][][]) null, (int[]) null, (char[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (CircleEntryData.class) {
						parser = parserCache;
						if (parser == null) {
							parser = new InstanceParser(defaultInstance);
							parserCache = parser;
						}
					}
				}
				return parser;
			}

			default:
				return null;
		}
	}

	public static final CircleEntryData defaultInstance = new CircleEntryData();
	private static volatile MessageParser parserCache;
	public int flags;
	public ListHolderMessage owner;
	public ProtoList profileIds_;
	public ProtoList entityId_;

	static {
		GeneratedMessage.registerDefaultInstance(CircleEntryData.class, defaultInstance);
	}
}
