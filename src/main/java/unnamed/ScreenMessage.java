package unnamed;

public final class ScreenMessage extends AbstractProto implements MessageOrBuilder
{
	public ContentRequest request;
	public int flags;
	public DetailsSpec details;
	public DefaultSettings2 settings;
	public TextValue2 title;
	public TextValue2 subtitle;
	public ListHeader listHeader;
	public TextValue2 caption;
	public DisplayOptions2 primary;
	public DisplayOptions2 secondary;
	public DisplayOptions2 tertiary;
	public ProtoList tags;
	public ProtoList notes;
	public BoxSpec extraInfo;
	public DisplayOptions2 header;
	public DisplayOptions2 background;
	public DisplayOptions2 footer;
	public DisplayOptions2 border;
	public DisplayOptions2 shadow;
	public boolean enabled;
	public boolean visible;
	public DisplayOptions2 options;
	public EdgeSpec edge;
	public Wrapper3 wrapper;
	public StyleSpec style;
	public ShapeSpec extra;
	public int revision;
	public DisplayOptions2 body;
	public TextValue2 label;
	/** The square's media detail; its thumbnail text tells whether resharing is allowed. */
	public MediaItemDetail detail;
	public ProtoList entries = ProtobufArrayList.EMPTY;
	public ProtoList columns = ProtobufArrayList.EMPTY;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new ScreenMessage();
		GeneratedMessage.registerDefaultInstance(ScreenMessage.class, ScreenMessage.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, ScreenMessage.DEFAULT_INSTANCE, ScreenMessage.DEFAULT_INSTANCE, 136223509, ExtensionType.MESSAGE);
	}
	
	private ScreenMessage() {
		super();
		this.memoizedIsInitialized = 2;
		final ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
		this.tags = emptyList;
		this.notes = emptyList;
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
				final Object[] array = { rv, rv, Preferences4.class, rv, rv, rv, SquareFilterPredicate.FILTER_5, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, rv, ActionMessage.class, rv, rv, rv, rv };
				return newMessageInfo(ScreenMessage.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new ScreenMessage();
			}
			case 4: {
				return new MessageBuilder2((float[]) null, (char[]) null);
			}
			case 5: {
				return ScreenMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = ScreenMessage.parser;
				if (parser == null) {
					synchronized (ScreenMessage.class) {
						parser = ScreenMessage.parser;
						if (parser == null) {
                            parser = new InstanceParser(ScreenMessage.DEFAULT_INSTANCE);
							ScreenMessage.parser = parser;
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
	
	public final void setFooter(final DisplayOptions2 footer) {
		footer.getClass();
		this.footer = footer;
		this.flags |= 0x4000;
	}
	
	public static final ScreenMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
