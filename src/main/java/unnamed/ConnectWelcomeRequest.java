/*
 * Defines an empty generated message: dynamicMethod answers numbered framework requests, and the
 * static block builds and registers the shared default instance when the class loads.
 */
package unnamed;

public final class ConnectWelcomeRequest extends GeneratedMessage implements MessageOrBuilder {

	@Override
	protected final Object dynamicMethod(int i, Object o) {
		// Codes are shifted down by one, so code 1 reaches case 0 and code 3 reaches case 2, while
		// code 2 or any unlisted code returns null.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				return newMessageInfo(DEFAULT_INSTANCE, "", null);
			case 3:
				return new ConnectWelcomeRequest();
			case 4:
				return new MessageBuilder((short[]) null, (char[][][]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser parser = PARSER;
				// The lock is taken only while PARSER is still null, and the re-read inside it
				// stops racing threads from storing two parsers.
				if (parser == null) {
					synchronized (ConnectWelcomeRequest.class) {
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

	private static volatile MessageParser PARSER;
	public static final ConnectWelcomeRequest DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new ConnectWelcomeRequest();
		GeneratedMessage.registerDefaultInstance(ConnectWelcomeRequest.class, DEFAULT_INSTANCE);
	}

	private ConnectWelcomeRequest() {
	}
}
