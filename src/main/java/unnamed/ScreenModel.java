/*
 * A message type with an int flags and twelve object-typed fields, among them info, deleteOptions
 * and options; dynamicMethod serves numbered requests and records an init flag. The static block
 * only creates and registers the default instance, with no extension.
 */
package unnamed;

public final class ScreenModel extends GeneratedMessage implements MessageOrBuilder {
	public static final ScreenModel DEFAULT_INSTANCE;
	public int flags;
	public ItemDetail info;
	public Marker2 deleteOptions;
	public FlagsOptions idOptions;
	public DualToggle reportOptions;
	public ToggleState4 secondary;
	public ColorSpec border;
	public Toggle copyOptions;
	public SyncStatus translateOptions;
	public TenRefsMessage banOptions;
	public Profile6 blockOptions;
	public FlagRefMessage2 removeOptions;
	public ScreenOptions options;
	private byte memoizedIsInitialized = 2;

	private ScreenModel() {
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// The array passed to newMessageInfo has twelve entries, all strings, with no
					// class references.
					Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ScreenModel();
			case 4:
				return new MessageBuilder((boolean[][]) null, (boolean[]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ScreenModel.class) {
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
				// For example, request 2 with a non-null argument stores 1, which request 1 then
				// returns instead of the initial 2.
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ScreenModel();
		registerDefaultInstance(ScreenModel.class, DEFAULT_INSTANCE);
	}
}
