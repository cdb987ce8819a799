/*
 * A message holding metrics, a page request and a session id on the AbstractProto base, and it
 * registers itself as a singular extension of PageRequest in its static block.
 */
package unnamed;

public final class SessionMessage2 extends AbstractProto implements MessageOrBuilder {
	public static final SessionMessage2 DEFAULT_INSTANCE = new SessionMessage2();
	private static volatile MessageParser PARSER;
	public static final Descriptor sessionExtension;
	public MetricsMessage metrics;
	public PageRequest content;
	private int sessionId;
    private byte state = 2;

	static {
		registerDefaultInstance(SessionMessage2.class, DEFAULT_INSTANCE);
		// Created after DEFAULT_INSTANCE is assigned above, so the extension is bound to a
		// non-null default.
		sessionExtension = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 138819979, ExtensionType.MESSAGE);
	}

	
	private SessionMessage2(){
		ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return state;
			case 2:
			Object[] objects = {"", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new SessionMessage2();
			case 4:
			// As with ReportMessage2, the builder is a MessageBuilder2, while most other types
			// here use MessageBuilder.
			return new MessageBuilder2((short[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(SessionMessage2.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			// Records whether a non-null object was passed, as 1 or 0, for id 1 to return later.
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

}
