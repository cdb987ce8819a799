/*
 * Defines a message type with two private Attribute references, summary and stack strings, an
 * ErrorCause and a bitField. The static block registers the default instance and derives
 * DESCRIPTOR from it. dynamicMethod serves numbered requests: it stores or reads the init byte,
 * returns the layout, a new instance, a builder, the default instance, or a parser built once
 * under a lock.
 */
package unnamed;

public final class ErrorInfo extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final ErrorInfo DEFAULT_INSTANCE = new ErrorInfo();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	private Attribute reasonRef;
	private Attribute detailRef;
	public String summary = "";
	public String stack;
	public ErrorCause cause;
	private int bitField;

	private ErrorInfo() {
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
		// Only stack is set here; summary already gets its empty string at its declaration, and
		// cause stays null.
		this.stack = "";
	}
	static {
		GeneratedMessage.registerDefaultInstance(ErrorInfo.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 41235583, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int offset, Object depth) {
		// The argument is lowered by one, so a caller passing 2 lands in default and records
		// whether depth is null.
		switch (offset - 1) {
			default: {
				// Writes 0 for a null depth and 1 otherwise; this is the only place the byte
				// changes after construction.
				this.initialized = (byte)((depth == null) ? 0 : 1);
				return null;
			}
			case 2: {
				Object[] ledger;
				ledger = new Object[] { "", "", "", "", "", "" };
				return GeneratedMessage.newMessageInfo(ErrorInfo.DEFAULT_INSTANCE, "", ledger);
			}
			case 6: {
				MessageParser handshake = ErrorInfo.PARSER;
				if (handshake == null) {
					Class<ErrorInfo> localClass = ErrorInfo.class;
					// Re-checking inside the lock stops two racing threads from each assigning a
					// new parser.
					synchronized (localClass) {
						handshake = ErrorInfo.PARSER;
						if (handshake == null) {
							ErrorInfo.PARSER = handshake = new InstanceParser(ErrorInfo.DEFAULT_INSTANCE);
						}
					}
				}
				return handshake;
			}
			case 4: {
				// The casts on the nulls select the MessageBuilder constructor overload.
				return new MessageBuilder((short[][][]) null, (byte[][]) null, (short[]) null);
			}
			case 3: {
				return new ErrorInfo();
			}
			case 5: {
				return ErrorInfo.DEFAULT_INSTANCE;
			}
			case 0: {
				return initialized;
			}
		}
	}

}
