package unnamed;

public final class CommentExtension extends onx implements opf {
	private static volatile opl parser;
	public static final CommentExtension defaultInstance;
	public static final ooy extension;
	
	static {
		defaultInstance = new CommentExtension();
		onx.G(CommentExtension.class, defaultInstance);
		extension = onx.L(ProtoSchema.defaultInstance, defaultInstance, defaultInstance, 71214021, oqt.MESSAGE);
	}
	private CommentExtension() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 1: {
				return null;
			}
			case 2: {
				return D(defaultInstance, "", null);
			}
			case 3: {
				return new CommentExtension();
			}
			case 4: {
				return new MessageBuilder((byte[][][])null, (short[][])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				opl parser = CommentExtension.parser;
				if(parser == null) {
					synchronized(CommentExtension.class) {
						parser = CommentExtension.parser;
						if(parser == null) {
							parser = new ont(defaultInstance);
							CommentExtension.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
