/*
 * Defines a message type whose dynamicMethod answers numbered requests: init state, message info,
 * a new instance, a builder, the shared default instance and a lazily made parser. The static
 * block makes the default instance, registers it, and then builds an extension descriptor from
 * ScreenConfig's default instance and its own.
 */
package unnamed;

public final class ChannelInfo extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final ChannelInfo DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int version;
	public ResourceRef header;
	public CallbackInfo body;

	private ChannelInfo() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		// Request n lands in case n-1, so request 7 gets the parser; request 2 and any number past
		// 7 match no case and return null.
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				{
					Object[] objects = {"", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ChannelInfo();
			case 4:
				return new MessageBuilder((short[][][]) null, (short[]) null, (int[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ChannelInfo.class) {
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
		DEFAULT_INSTANCE = new ChannelInfo();
		registerDefaultInstance(ChannelInfo.class, DEFAULT_INSTANCE);
		// Must run after DEFAULT_INSTANCE is set two lines up, or null would be passed for both of
		// its own arguments.
		descriptor = newSingularGeneratedExtension(ScreenConfig.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 101949922, ExtensionType.MESSAGE);
	}
}
