/*
 * A message type built on AbstractProto rather than GeneratedMessage, with a count, object-typed
 * fields, two flags and text fields; dynamicMethod serves numbered requests and an init flag,
 * returning a MessageBuilder2 for request 5. The static block registers the default instance and
 * then builds an extension descriptor from PageRequest's default instance.
 */
package unnamed;

public final class ViewState extends AbstractProto implements MessageOrBuilder {
	public static final ViewState DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int count;
	public ContentRequest anchor;
	public ProfileSummary transform;
	public ScreenModel settings;
	public PageRequest owner;
	public boolean focused;
	public boolean origin;
	private TextValue2 originText;
	/** The screen model of the card's second layout; unset reads as its default. */
	public ScreenModel v2ScreenModel;
	/** The text whose bounds the card's text is laid out in. */
	public TextValue2 bounds;
	private byte memoizedIsInitialized = 2;

	private ViewState() {
		// Reads the shared empty list; the value is unused.
		ProtobufArrayList empty = ProtobufArrayList.EMPTY_LIST;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// Eight entries, all strings, go to newMessageInfo; the array is rebuilt on
					// each request 3.
					Object[] objects = {"", "", "", "", "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ViewState();
			case 4:
				return new MessageBuilder2((char[][]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ViewState.class) {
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
				// Request 2, or any number not matched above, stores 0 for a null argument and 1
				// otherwise.
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ViewState();
		registerDefaultInstance(ViewState.class, DEFAULT_INSTANCE);
		descriptor = newSingularGeneratedExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 73046960, ExtensionType.MESSAGE);
	}
}
