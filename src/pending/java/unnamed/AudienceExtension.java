package unnamed;

public final class AudienceExtension extends onx implements opf {
	private static volatile opl parser;
	public static final AudienceExtension defaultInstance;
	public static final ooy extension;
	
	public oof audience = opo.b;
	
	static {
		defaultInstance = new AudienceExtension();
		onx.G(AudienceExtension.class, defaultInstance);
		extension = onx.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 72267536, oqt.MESSAGE);
	}
	private AudienceExtension() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", ActivityObject.class};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new AudienceExtension();
			}
			case 4: {
				return new MessageBuilder((float[][][])null, (char[])null, (int[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = AudienceExtension.parser;
				if(parser == null) {
					synchronized(AudienceExtension.class) {
						parser = AudienceExtension.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							AudienceExtension.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
