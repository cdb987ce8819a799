/*
 * Message type for a view's text, flags and nested settings: six strings, enabled and visible
 * booleans, and extra, margin and frame sub-messages. dynamicMethod answers the numbered requests
 * like its siblings.
 */
package unnamed;

public final class ViewOptions extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ViewOptions DEFAULT_INSTANCE;
	private int bits;
	public String title;
	public String subtitle;
	public String label;
	public String hint;
	public String icon;
	public ViewHolderSettings extra;
	public FlagHolder margin;
	public NamedOption frame;
	public boolean enabled;
	public boolean visible;
	public String tooltip;
	
	static{
		DEFAULT_INSTANCE = new ViewOptions();
		GeneratedMessage.registerDefaultInstance(ViewOptions.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * All six strings start empty, so fresh and default instances never return null for them; the
	 * sub-messages start null and the booleans false.
	 */
	private ViewOptions(){
		ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
		this.title = "";
		this.subtitle = "";
		this.label = "";
		this.hint = "";
		this.icon = "";
		this.tooltip = "";
	}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return (byte) 1;
			}
			case 2 : {
				// The twelve-entry array goes with the info string and the default instance to
				// newMessageInfo.
				Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ViewOptions();
			}
			case 4 : {
				return new MessageBuilder((boolean[]) null, (char[][]) null, (byte[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				// Checked again inside the lock so concurrent first callers share one parser.
				if (parser == null) {
					synchronized (unnamed.ViewOptions.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default : {
				return null;
			}
		}
	}
}
