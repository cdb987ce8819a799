/*
 * Defines a message type with no fields and an extension descriptor obtained from L on
 * ProtoSchema.DEFAULT_INSTANCE. Because no array is needed, case 2 passes D null, and case 1
 * answers methodId 2 with null. The static block sets defaultInstance first, because G and L both
 * receive it. The parser is then made on the first methodId 7 call and reused afterwards.
 */
package unnamed;

public final class PlusOneExtension extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final PlusOneExtension defaultInstance;
	public static final Descriptor extension;
	
	static {
		defaultInstance = new PlusOneExtension();
		GeneratedMessage.G(PlusOneExtension.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoSchema.DEFAULT_INSTANCE, defaultInstance, defaultInstance, 109127508, ExtensionType.MESSAGE);
	}
	private PlusOneExtension() {}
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
				return new PlusOneExtension();
			}
			case 4: {
				return new MessageBuilder((boolean[][][])null, (byte[][][])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = PlusOneExtension.parser;
				if(parser == null) {
					synchronized(PlusOneExtension.class) {
						parser = PlusOneExtension.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							PlusOneExtension.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
