/*
 * Message type with no fields: dynamicMethod hands out a null field table, new instances, a
 * builder, the registered default instance and one parser built on first request and then shared.
 * No extension is registered for it.
 */
package unnamed;

public final class EmptyRequest4 extends GeneratedMessage implements MessageOrBuilder {
	private EmptyRequest4() {
	}

	@Override
	protected final Object dynamicMethod(final int methodToInvoke, final Object arg0) {
		switch (methodToInvoke - 1) {
			case 0: // is initialized
				return (byte) 1;

			case 2: // message info
				return GeneratedMessage.newMessageInfo(defaultInstance, "", null);

			case 3: // new instance
				return new EmptyRequest4();

			case 4: // new builder
				// The null casts choose which MessageBuilder constructor overload runs by their
				// static types; the values passed are all null.
				return new MessageBuilder((int[]) null, (byte[][][]) null, (char[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (EmptyRequest4.class) {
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

	public static final EmptyRequest4 defaultInstance = new EmptyRequest4();
	private static volatile MessageParser parserCache;

	static {
		GeneratedMessage.registerDefaultInstance(EmptyRequest4.class, defaultInstance);
	}
}
