/*
 * A message type holding a rank and three object-typed fields; dynamicMethod serves numbered
 * requests and records an init flag. The static block registers the default instance and then
 * builds an extension descriptor whose first argument is PageRequest's default instance, reached
 * through its lower-case defaultInstance field.
 */
package unnamed;

public final class ListItemModel2 extends GeneratedMessage implements MessageOrBuilder {
	public static final ListItemModel2 DEFAULT_INSTANCE;
	public static final Descriptor descriptor;
	public int rank;
	public CardRoot item;
	public PageRequest source;
	public ReportMessage2 style;
	private byte memoizedIsInitialized = 2;

	private ListItemModel2() {
		// Reads the shared empty list; the value is unused.
		ProtobufArrayList local = ProtobufArrayList.EMPTY_LIST;
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		// Request 1 returns the stored flag, 3 builds message info, 4 a new instance, 5 a builder,
		// 6 the default instance and 7 the parser; the rest go to the default branch.
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					Object[] objects = {"", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ListItemModel2();
			case 4:
				return new MessageBuilder((float[]) null, (float[][][]) null, (char[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (ListItemModel2.class) {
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
		DEFAULT_INSTANCE = new ListItemModel2();
		registerDefaultInstance(ListItemModel2.class, DEFAULT_INSTANCE);
		descriptor = newSingularGeneratedExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 91688171, ExtensionType.MESSAGE);
	}
}
