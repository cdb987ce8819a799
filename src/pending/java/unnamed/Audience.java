package unnamed;

public final class Audience extends onx implements opf {
	private static volatile opl parser;
	public static final Audience defaultInstance;
	public static final ooy extension;
	
	public oof audience = opo.b;
	
	static {
		defaultInstance = new Audience();
		onx.G(Audience.class, defaultInstance);
		extension = onx.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 84829862, oqt.MESSAGE);
	}
	private Audience() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", ResourceName.class};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new Audience();
			}
			case 4: {
				return new MessageBuilder((char[][][])null, (int[][][])null, (short[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = Audience.parser;
				if(parser == null) {
					synchronized(Audience.class) {
						parser = Audience.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							Audience.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
