/*
 * Defines a message type holding only a repeated audience list, with an extension descriptor
 * obtained from L on FileSyntax.defaultInstance. The a method switches on methodId minus one: case
 * 2 passes D a two-entry array ending in ResourceName.class, and cases 3 and 4 return a fresh
 * instance or builder on each call. Case 5 returns the shared default, and case 6 returns the
 * lazily made parser.
 */
package unnamed;

public final class Audience extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final Audience defaultInstance;
	public static final Descriptor extension;
	
	public ProtoList audience = ProtobufArrayList.b;
	
	static {
		defaultInstance = new Audience();
		GeneratedMessage.G(Audience.class, defaultInstance);
		extension = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 84829862, ExtensionType.MESSAGE);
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
				MessageParser parser = Audience.parser;
				if(parser == null) {
					synchronized(Audience.class) {
						parser = Audience.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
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
