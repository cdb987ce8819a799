/*
 * Defines a message type holding one repeated audience list, whose case 2 array passes
 * ActivityObject.class to D as its second entry. The static block assigns defaultInstance before G
 * and L run, since both receive it. In a, case 0 returns the constant 1, cases 3 and 4 build new
 * objects per call, case 6 returns a parser created at most once, and any other id returns null.
 */
package unnamed;

public final class AudienceExtension extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final AudienceExtension defaultInstance;
	public static final Descriptor extension;
	
	public ProtoList audience = ProtobufArrayList.b;
	
	static {
		defaultInstance = new AudienceExtension();
		GeneratedMessage.G(AudienceExtension.class, defaultInstance);
		extension = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 72267536, ExtensionType.MESSAGE);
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
				MessageParser parser = AudienceExtension.parser;
				if(parser == null) {
					synchronized(AudienceExtension.class) {
						parser = AudienceExtension.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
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
