/*
 * A message type with a ThumbnailSpec request, a count, ReportMessage2 options and a repeated data
 * list; dynamicMethod serves numbered requests and records an init flag in its default branch.
 */
package unnamed;

public final class RequestConfig extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final RequestConfig DEFAULT_INSTANCE;
	public ThumbnailSpec request;
	public int count;
	public ReportMessage2 options;
	private byte memoizedIsInitialized = 2;
	/**
	 * Starts as the shared static EMPTY_LIST rather than a list owned by this instance.
	 */
	public ProtoList data = ProtobufArrayList.EMPTY_LIST;

	private RequestConfig() {}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return this.memoizedIsInitialized;
			case 2:
				{
					// ViewBounds.class is the only class reference among the five entries passed
					// to newMessageInfo.
					Object[] objects = {"", "", "", ViewBounds.class, ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new RequestConfig();
			case 4:
				return new MessageBuilder((byte[][]) null, (char[]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser parser = PARSER;
					if (parser == null) {
						synchronized (RequestConfig.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
			default:
				this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
				return null;
		}
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new RequestConfig();
		registerDefaultInstance(RequestConfig.class, DEFAULT_INSTANCE);
	}
}
