/*
 * A message type holding one Palette field whose dynamicMethod serves numbered requests; it keeps
 * no init flag, so request 1 always yields 1.
 */
package unnamed;

public final class ConfigHolder2 extends GeneratedMessage implements MessageOrBuilder {
	public static final ConfigHolder2 DEFAULT_INSTANCE;
	public Palette config;
	private int cachedSize;

	private ConfigHolder2() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		// With no default branch, request 2 and any number outside 1 to 7 return null without
		// changing any state.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				{
					Object[] objects = {"", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ConfigHolder2();
			case 4:
				// The null arguments are cast only so the compiler picks one MessageBuilder
				// constructor overload.
				return new MessageBuilder((short[][][]) null, (int[][]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ConfigHolder2.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
		}
		return null;
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ConfigHolder2();
		registerDefaultInstance(ConfigHolder2.class, DEFAULT_INSTANCE);
	}
}
