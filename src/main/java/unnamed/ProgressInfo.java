/*
 * Message type pairing an int percent with a CardImages status message; it answers the numbered
 * requests like its sibling types, with the state query always returning 1.
 */
package unnamed;

public final class ProgressInfo extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ProgressInfo DEFAULT_INSTANCE;
	public int percent;
	public CardImages status;
	
	static{
		// The default instance is built and registered once, when the class loads.
		DEFAULT_INSTANCE = new ProgressInfo();
		GeneratedMessage.registerDefaultInstance(ProgressInfo.class, DEFAULT_INSTANCE);
	}
	
	/**
	 * Nothing to set: percent defaults to 0 and status to null.
	 */
	private ProgressInfo() {}
	
	/** Protobuf dynamic method */
	@Override
	protected final Object dynamicMethod(int method, Object arg){
		switch (method - 1) {
			case 0 : {
				return (byte) 1;
			}
			case 2 : {
				Object[] objects = new Object[]{"", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}
			case 3 : {
				return new ProgressInfo();
			}
			case 4 : {
				return new MessageBuilder((float[][]) null, (boolean[]) null);
			}
			case 5 : {
				return DEFAULT_INSTANCE;
			}
			case 6 : {
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (unnamed.ProgressInfo.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default : {
				return null;
			}
		}
	}
}
