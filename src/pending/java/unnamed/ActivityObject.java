package unnamed;

public final class ActivityObject extends onx implements opf {
	private static volatile opl parser;
	public static final ooc verifier;
	public static final ActivityObject defaultInstance;
	
	private int bitField0;
	public oob author = ony.b;
	public String uri = "";
	public String title = "";
	public String body = "";
	static {
		verifier = new EnumConverter(13);
		defaultInstance = new ActivityObject();
		onx.G(ActivityObject.class, defaultInstance);
	}
	private ActivityObject() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", Converter.ACTIVITY_OBJECT_VERIFIER, "", "", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityObject();
			}
			case 4: {
				return new MessageBuilder((float[][])null, (int[][])null, (byte[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = ActivityObject.parser;
				if(parser == null) {
					synchronized(ActivityObject.class) {
						parser = ActivityObject.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							ActivityObject.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
