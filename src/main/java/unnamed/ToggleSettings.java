/*
 * A message type with one repeated int field, mode; dynamicMethod serves numbered requests and an
 * init flag. Unlike the other types here, the default instance is created in its field
 * initializer, and the static block only registers it.
 */
package unnamed;

public final class ToggleSettings extends GeneratedMessage implements MessageOrBuilder {
	/**
	 * Runs in textual order, before PARSER is set to null and before the static block registers
	 * this instance.
	 */
	public static final ToggleSettings DEFAULT_INSTANCE = new ToggleSettings();
	private byte memoizedIsInitialized = 2;
	/**
	 * Starts as the shared static IntArrayList.EMPTY_LIST.
	 */
	public IntList mode = IntArrayList.EMPTY_LIST;

	private ToggleSettings() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", ModeValidator.validator6};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ToggleSettings();
			case 4:
				return new MessageBuilder((byte[][]) null, (byte[][][]) null, (short[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (ToggleSettings.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		registerDefaultInstance(ToggleSettings.class, DEFAULT_INSTANCE);
	}
}
