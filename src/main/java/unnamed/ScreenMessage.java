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
	/**
	 * A square's header: its entity (bit 1), tagline (8), primary action (128), subscribe options
	 * (512), the options of its actions (edit 1024, delete 2048, share 4096, invite 8192, copy link
	 * 16384, leave 32768, report 65536, preferences 131072), whether the viewer may post (524288),
	 * whether it is restricted to a domain (1048576), its sub-element options (4194304), its leave
	 * warning (8388608) and its profile links (16777216); CardDataMerger caches each on its own.
	 */
	public ContentRequest squareEntity;
	public Tagline tagline;
	public PrimaryAction primaryAction;
	public SubscribeOptions subscribeOptions;
	public SquareActionOptions editOptions;
	public SquareActionOptions deleteOptions;
	public SquareActionOptions shareOptions;
	public SquareActionOptions inviteOptions;
	public SquareActionOptions copyLinkOptions;
	public SquareActionOptions leaveOptions;
	public SquareActionOptions reportAbuseOptions;
	public SquareActionOptions preferencesOptions;
	public boolean canPost;
	public boolean domainRestricted;
	public SubElementOptions subElementOptions;
	public SyncLeaveWarning syncLeaveWarning;
	public SquareProfileLinks profileLinks;
	/**
	 * The square header as SquareCardProvider writes it: member count text (16), type label (64),
	 * invite option (256), card style (512), allow-invites option (1024), tag option (2048), manage
	 * option (4096), notify option (8192), summary (4194304), rating info (8388608), layout type (4).
	 */
	public TextValue2 memberCountText;
	public MediaItemDetail typeLabel;
	public DisplayOptions2 inviteOption;
	public ActionWrapper cardStyle;
	public DisplayOptions2 allowInvitesOption;
	public DisplayOptions2 tagOption;
	public DisplayOptions2 manageOption;
	public DisplayOptions2 notifyOption;
	public HeaderSection summary;
	public EmptyMessage5 ratingInfo;
	public int layoutType;
	/** More of the square header (MessageBuilder2's setters): body, layout, status and share options, whether it has a tile label and shows details, and its invitees. */
	public Wrapper2 bodyContent;
	public Preferences4 layout;
	public DisplayOptions2 status;
	public DisplayOptions2 shareOption;
	public boolean hasTileLabel;
	public boolean showDetails;
	public ProtoList invites = ProtobufArrayList.EMPTY;

	/** The square header's background option (SquareCardProvider: the copy-link entry, bit 16384). */
	public final void setBackground(DisplayOptions2 options) {
		options.getClass();
		background = options;
		flags |= 16384;
	}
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
		this.flags |= 0x10000;
	}
	
	public static final ScreenMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
