package unnamed;

public final class ActivityRef extends onx implements opf {
	private static volatile opl parser;
	public static final ActivityRef defaultInstance;
	public static final ooy extension;
	
	public String label = "";
	public int position;
	public int count;
	public String description = "";
	static {
		defaultInstance = new ActivityRef();
		onx.G(ActivityRef.class, defaultInstance);
		extension = onx.L(ProtoFile.defaultInstance, defaultInstance, defaultInstance, 109127508, oqt.MESSAGE);
	}
	private ActivityRef() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", "", "", Converter.ACTIVITY_REF_VERIFIER, ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ActivityRef();
			}
			case 4: {
				return new MessageBuilder((char[][])null, (boolean[])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = ActivityRef.parser;
				if(parser == null) {
					synchronized(ActivityRef.class) {
						parser = ActivityRef.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							ActivityRef.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
