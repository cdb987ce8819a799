/*
 * Defines a message type with status, code, message and detail, five private Attribute references,
 * a bitField and a payload list. The static block registers the default instance and derives
 * DESCRIPTOR from it. dynamicMethod then answers numbered requests for the init byte, the field
 * layout, new instances, builders, the default instance and a parser created once under a lock.
 */
package unnamed;

public final class Response extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Response DEFAULT_INSTANCE = new Response();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	private Attribute secondaryRef;
	public String detail;
	public String message;
	private Attribute tertiaryRef;
	public int status;
	public String code = "";
	private Attribute quaternaryRef;
	private Attribute quinaryRef;
	public int bitField;
	private Attribute primaryRef;
	public ProtoList payload;

	private Response() {
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
		// message and detail become empty strings here, code at its declaration; payload takes the
		// shared empty list so it is never null on new instances.
		message = "";
		detail = "";
		payload = ProtobufArrayList.EMPTY;
	}
	static {
		GeneratedMessage.registerDefaultInstance(Response.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 40842909, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int m, Object buffer) {
		// Case labels equal the code minus one, so 6 gives DEFAULT_INSTANCE and 4 a new Response.
		switch (m - 1) {
			default: {
				initialized = (buffer == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 6: {
				MessageParser hash = Response.PARSER;
				if (hash == null) {
					Class<Response> systemClass = Response.class;
					// The second null check under the class lock keeps a single parser even when
					// threads race.
					synchronized (systemClass) {
						hash = Response.PARSER;
						if (hash == null) {
							Response.PARSER = hash = new InstanceParser(Response.DEFAULT_INSTANCE);
						}
					}
				}
				return hash;
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 3: {
				return new Response();
			}
			case 4: {
				return new MessageBuilder((byte[][]) null, (byte[][][]) null, (char[]) null);
			}
			case 2: {
				Object[] sentinel;
				// The layout names Attribute.class as its only class reference.
				sentinel = new Object[] { "", "", "", "", "", "", "", Attribute.class, "", "", "", "" };
				return GeneratedMessage.newMessageInfo(Response.DEFAULT_INSTANCE, "", sentinel);
			}
			case 0: {
				return initialized;
			}
		}
	}

}
