/*
 * Holds a layout: flags, margin, padding, start, end, top, bottom and center options, width,
 * height, anchor, gravity, two lists and a decoration. At class load it registers a default
 * instance and an extension descriptor with PageRequest's default instance and number 136223099.
 * dynamicMethod reads and writes the initialization answer in memoizedIsInitialized.
 */
package unnamed;

public final class LayoutMessage2 extends AbstractProto implements MessageOrBuilder
{
	public int flags;
	public ContentRequest margin;
	public Preferences2 padding;
	public DisplayOptions2 start;
	public DisplayOptions2 end;
	public DisplayOptions2 top;
	public ObjectHolderMessage bottom;
	public DisplayOptions2 center;
	public TextValue2 width;
	public TextValue2 height;
	public ManyTypeMessage anchor;
	public int gravity;
	public ProtoList foreground;
	public ProtoList background;
	public CountPair decoration;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new LayoutMessage2();
		GeneratedMessage.registerDefaultInstance(LayoutMessage2.class, LayoutMessage2.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, LayoutMessage2.DEFAULT_INSTANCE, LayoutMessage2.DEFAULT_INSTANCE, 136223099, ExtensionType.MESSAGE);
	}
	
	private LayoutMessage2() {
		super();
		// 2 differs from the 0 and 1 the default branch stores, which marks the answer as not yet
		// recorded.
		this.memoizedIsInitialized = 2;
		final ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
		// Both lists share the one ProtobufArrayList.EMPTY instance rather than null, so a fresh
		// message reads them as empty lists.
		this.foreground = emptyList;
		this.background = emptyList;
	}
	
	@Override
	protected final Object dynamicMethod(final int method_num, final Object defaultInstanceForType) {
		// The message runtime passes an operation number; each case serves one operation.
		switch (method_num - 1) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 2: {
				final String rv = "";
				// Three entries are objects: OptionalStringMessage.class at index 2,
				// SquareFilterPredicate.FILTER_5 at index 6 and ObjectListMessage.class at index
				// 8. The rest are strings.
				final Object[] array = { rv, rv, OptionalStringMessage.class, rv, rv, rv, SquareFilterPredicate.FILTER_5, rv, ObjectListMessage.class, rv, rv, rv, rv, rv, rv, rv, rv, rv };
				return newMessageInfo(LayoutMessage2.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new LayoutMessage2();
			}
			case 4: {
				return new MessageBuilder2((float[][]) null, (byte[]) null);
			}
			case 5: {
				return LayoutMessage2.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = LayoutMessage2.parser;
				if (parser == null) {
					synchronized (LayoutMessage2.class) {
						parser = LayoutMessage2.parser;
						if (parser == null) {
                            parser = new InstanceParser(LayoutMessage2.DEFAULT_INSTANCE);
							LayoutMessage2.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final LayoutMessage2 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
