/*
 * A message type with string, int and object-typed fields; dynamicMethod serves numbered requests
 * and an init flag. After registering its default instance, the static block builds the extension
 * descriptor with newExtension, not the singular variant the other types here use, passing
 * ExtensionWrapper's default instance first.
 */
package unnamed;

public final class ItemDetail extends GeneratedMessage implements MessageOrBuilder {
	/**
	 * The string fields start as empty strings, not null, so a fresh instance and the default
	 * instance hold non-null text.
	 */
	public String id = "";
	public ItemMetadata metadata;
	public TextValue2 thumbnail;
	public static final ItemDetail DEFAULT_INSTANCE;
	public int level;
	private ContentRequest anchor;
	private byte memoizedIsInitialized = 2;
	public String title = "";
	public String description = "";
	public ListingOptions inner;
	public int flags;
	public String name = "";
	public String tag = "";
	/** Carries a mention's detail (its name, bit 1 of flags, and tag, bit 2) in an ExtensionWrapper. */
	public static final Descriptor extension;

	private ItemDetail() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ItemDetail();
			case 4:
				// The null casts only select a MessageBuilder constructor overload.
				return new MessageBuilder((char[]) null, (char[][][]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ItemDetail.class) {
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
		DEFAULT_INSTANCE = new ItemDetail();
		registerDefaultInstance(ItemDetail.class, DEFAULT_INSTANCE);
		extension = newExtension(ExtensionWrapper.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 142410703, ExtensionType.MESSAGE);
	}
}
