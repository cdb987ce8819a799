/*
 * Defines a message type holding a PageRequest, a Header2 and an int revision, with a memoized
 * flag starting at 2 and an extension descriptor obtained from L on FileSyntax.defaultInstance. In
 * a, methodId 1 returns the flag, and any id without its own case falls to the default branch.
 * That branch stores 0 for a null arg and 1 otherwise, so a(2, null) makes a later a(1, x) return
 * 0.
 */
package unnamed;

public final class ReactionRecord extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser parser;
	public static final ReactionRecord defaultInstance;
	public static final Descriptor extension;
	
	private byte memoizedIsInitialized = 2;
	public PageRequest reactionType;
	public Header2 reactor;
	public int revision;
	static {
		defaultInstance = new ReactionRecord();
		GeneratedMessage.G(ReactionRecord.class, defaultInstance);
		extension = GeneratedMessage.L(FileSyntax.defaultInstance, defaultInstance, defaultInstance, 76813347, ExtensionType.MESSAGE);
	}
	private ReactionRecord() {}
	// Message runtime hook, dispatched by method id.
	@Override
	protected final Object a(int methodId, Object arg) {
		switch(methodId - 1) {
			case 0: {
				return Byte.valueOf(memoizedIsInitialized);
			}
			case 2: {
				Object[] os = new Object[] {"", "", ""};
				return D(defaultInstance, "", os);
			}
			case 3: {
				return new ReactionRecord();
			}
			case 4: {
				return new MessageBuilder((short[])null, (float[][][])null, (char[])null);
			}
			case 5: {
				return defaultInstance;
			}
			case 6: {
				// The local copy spares a second volatile read once the parser exists.
				MessageParser parser = ReactionRecord.parser;
				if(parser == null) {
					synchronized(ReactionRecord.class) {
						parser = ReactionRecord.parser;
						if(parser == null) {
							parser = new InstanceParser(defaultInstance);
							ReactionRecord.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
				return null;
			}
		}
	}
}
