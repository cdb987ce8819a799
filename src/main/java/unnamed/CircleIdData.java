/*
 * Message type with a bit field and a name string, answering dynamicMethod requests like the other
 * message classes here. Its static block also registers the type as a singular message extension
 * of FileSyntax's default instance under a set field number.
 */
package unnamed;

public final class CircleIdData extends GeneratedMessage implements MessageOrBuilder {
	private CircleIdData() {
		// name_ starts empty rather than null.
		name_ = "";
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0) {
		switch (methodToInvoke - 1) {
			case 0: // is initialized
				return (byte) 1;

			case 2: // message info
			{
				final Object[] objects = {
					"",
					""
				};

				return GeneratedMessage.newMessageInfo(defaultInstance, "", objects);
			}

			case 3: // new instance
				return new CircleIdData();

			case 4: // new builder
				return new MessageBuilder((boolean[][]) null, (short[]) null, (short[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				// The volatile cache is read once into a local, then read again under the class
				// lock, so concurrent first callers build only one InstanceParser and later
				// callers skip the lock.
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (CircleIdData.class) {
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

	public static final CircleIdData defaultInstance = new CircleIdData();
	private static volatile MessageParser parserCache;
	public int bitField;
	public String name_;

	static {
		GeneratedMessage.registerDefaultInstance(CircleIdData.class, defaultInstance);
		descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, CircleIdData.defaultInstance, CircleIdData.defaultInstance, 106953300, ExtensionType.MESSAGE);
	}

	public static final Descriptor descriptor;
}
