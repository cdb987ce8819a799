package unnamed;

public final class ActivityDetails extends onx implements opf {
	private static volatile opl parser;
	public static final ActivityDetails defaultInstance;
	public static final ooy extension;
	
	public LabelMessage2 target;
	public CardImages owner;
	public int flags;
	public int kind;
	public String name = "";
	public String summary = "";
	public String url = "";
	public String avatarUrl = "";
	public String description = "";
	static {
		defaultInstance = new ActivityDetails();
		onx.G(ActivityDetails.class, defaultInstance);
		extension = onx.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 76813347, oqt.MESSAGE);
	}
	private ActivityDetails() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", "", "", "", "", "", "", Converter.ACTIVITY_DETAILS_VERIFIER, ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityDetails();
			}
			case 4: {
				return new MessageBuilder((short[])null, (byte[])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = ActivityDetails.parser;
				if(parser == null) {
					synchronized(ActivityDetails.class) {
						parser = ActivityDetails.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							ActivityDetails.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
