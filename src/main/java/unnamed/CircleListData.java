/*
 * Message type with no fields: its field table argument is null, and it answers dynamicMethod
 * requests with a new instance, a builder, the shared default instance or a parser built once and
 * cached. Its static block registers the default instance and registers the type as a singular
 * message extension of ProtoRegistry's default instance.
 */
package unnamed;

public final class CircleListData extends GeneratedMessage implements MessageOrBuilder {
	private CircleListData() {
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0) {
		switch (methodToInvoke - 1) {
			case 0: // is initialized
				return (byte) 1;

			case 2: // message info
				return GeneratedMessage.newMessageInfo(defaultInstance, "", null);

			case 3: // new instance
				return new CircleListData();

			case 4: // new builder
				return new MessageBuilder((char[][]) null, (boolean[][][]) null, (char[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (CircleListData.class) {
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

	/**
	 * defaultInstance is declared above the static block, and static initializers run in textual
	 * order, so it is already non-null when the block registers it.
	 */
	public static final CircleListData defaultInstance = new CircleListData();
	private static volatile MessageParser parserCache;

	static {
		GeneratedMessage.registerDefaultInstance(CircleListData.class, defaultInstance);
		descriptor = GeneratedMessage.newSingularGeneratedExtension(ProtoRegistry.defaultInstance, CircleListData.defaultInstance, CircleListData.defaultInstance, 106953300, ExtensionType.MESSAGE);
	}

	public static final Descriptor descriptor;
}
