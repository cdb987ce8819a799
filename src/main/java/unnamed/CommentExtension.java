/*
 * Defines a message type with no fields of its own and an extension descriptor obtained from L
 * with ProtoSchema.DEFAULT_INSTANCE. Its a method returns the constant 1 for methodId 1 and null
 * for methodId 2, and it passes D a null array instead of an object list. Otherwise it returns a
 * new instance, a new builder, the default instance, or the parser built once under the class
 * lock.
 */
package unnamed;

public final class CommentExtension extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final CommentExtension defaultInstance;
	public static final Descriptor extension;
	
	static {
		defaultInstance = new CommentExtension();
		GeneratedMessage.G(CommentExtension.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 71214021, ExtensionType.MESSAGE);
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
				MessageParser parser = CommentExtension.parser;
				if(parser == null) {
					synchronized(CommentExtension.class) {
						parser = CommentExtension.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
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
