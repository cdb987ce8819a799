/*
 * Defines a message type with a String name and an int count, plus an extension descriptor
 * obtained from L on ProtoRegistry.defaultInstance. The a method subtracts one from methodId
 * before switching, so methodId 3 reaches case 2, which hands D a two-entry array. MethodId 7
 * reaches case 6, which returns the parser built once under the class lock, and unmatched ids
 * return null.
 */
package unnamed;

public final class ProfileRef extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ProfileRef defaultInstance;
	public static final Descriptor extension;
	
	public String name = "";
	public int count;
	static {
		defaultInstance = new ProfileRef();
		GeneratedMessage.G(ProfileRef.class, defaultInstance);
		extension = GeneratedMessage.L(ProtoRegistry.defaultInstance, defaultInstance, defaultInstance, 72267536, ExtensionType.MESSAGE);
	}
	private ProfileRef() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf((byte)1);
			}
			case 2: {
				Object[] os = new Object[] {"", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ProfileRef();
			}
			case 4: {
				return new MessageBuilder((int[][])null, (float[][])null, (short[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				MessageParser parser = ProfileRef.parser;
				if(parser == null) {
					synchronized(ProfileRef.class) {
						parser = ProfileRef.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ProfileRef.parser = parser;
						}
					}
				}
				return parser;
			}
		}
		return null;
	}
}
