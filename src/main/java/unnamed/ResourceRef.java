/*
 * A small message type with an int size and a String name; dynamicMethod serves numbered requests
 * without an init flag, so request 1 always returns 1 and request 2 returns null.
 */
package unnamed;

public final class ResourceRef extends GeneratedMessage implements MessageOrBuilder {
    public int bitField0;
	public static final ResourceRef DEFAULT_INSTANCE;
	public int size;
	public String name;

	private ResourceRef() {
		// name starts non-null, so readers of a fresh or default instance get an empty string, not
		// null.
		this.name = "";
	}

	@Override
	protected final Object dynamicMethod(int method, Object arg) {
		switch (method - 1) {
			case 0:
				return (byte) 1;
			case 2:
				{
					Object[] objects = {"", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 3:
				return new ResourceRef();
			case 4:
				return new MessageBuilder((short[][]) null, (short[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				{
					MessageParser localParser = PARSER;
					if (localParser == null) {
						synchronized (ResourceRef.class) {
							localParser = PARSER;
							if (localParser == null) {
								localParser = new InstanceParser(DEFAULT_INSTANCE);
								PARSER = localParser;
							}
						}
					}
					return localParser;
				}
		}
		return null;
	}

	private static volatile MessageParser PARSER = null;

	static {
		DEFAULT_INSTANCE = new ResourceRef();
		registerDefaultInstance(ResourceRef.class, DEFAULT_INSTANCE);
	}
}
