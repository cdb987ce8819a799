/*
 * Message type with a private bit field and an enabled flag, answering dynamicMethod requests with
 * its field table, new instances, builders, the default instance and a parser built once and
 * shared. Loading the class registers the default instance and registers the type as a singular
 * message extension of FileSyntax's default instance.
 */
package unnamed;

public final class CircleSettingsData extends GeneratedMessage implements MessageOrBuilder {
	private CircleSettingsData() {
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
				return new CircleSettingsData();

			case 4: // new builder
				return new MessageBuilder((float[][][]) null, (char[][]) null, (char[]) null);

			case 5: // default instance
				return defaultInstance;

			case 6: // parser
			{
				MessageParser parser = parserCache;
				if (parser == null) {
					synchronized (CircleSettingsData.class) {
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

	public static final CircleSettingsData defaultInstance = new CircleSettingsData();
	private static volatile MessageParser parserCache;
	private int bitField;
	public boolean enabled;

	static {
		GeneratedMessage.registerDefaultInstance(CircleSettingsData.class, defaultInstance);
		descriptor = GeneratedMessage.newSingularGeneratedExtension(FileSyntax.defaultInstance, CircleSettingsData.defaultInstance, CircleSettingsData.defaultInstance, 86218167, ExtensionType.MESSAGE);
	}

	/**
	 * Assigned once in the static block above, after the default instance is registered, so the
	 * extension is built from a registered default instance.
	 */
	public static final Descriptor descriptor;
}
