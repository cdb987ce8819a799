/*
 * A message type with an int priority, an ItemList2 handler and a boolean active flag;
 * dynamicMethod serves numbered requests and an init flag. The static block registers the default
 * instance and then builds an extension descriptor from ViewState's default instance.
 */
package unnamed;

public final class PriorityHandler extends GeneratedMessage implements MessageOrBuilder {
	public static final PriorityHandler DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int priority;
	public ItemList2 handler;
	public boolean active;
	/**
	 * Holds 2 until the default branch stores 0 or 1.
	 */
	private byte memoizedIsInitialized = 2;

	private PriorityHandler() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new PriorityHandler();
			case 4:
				return new MessageBuilder((float[]) null, (byte[]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (PriorityHandler.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new PriorityHandler();
		registerDefaultInstance(PriorityHandler.class, DEFAULT_INSTANCE);
		// ViewState's own static block reads PageRequest.defaultInstance, so touching ViewState
		// here can start that chain of class initialization.
		descriptor = newSingularGeneratedExtension(ViewState.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 141501327, ExtensionType.MESSAGE);
	}
}
