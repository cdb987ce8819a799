/*
 * Wraps a single list field, payload, in a message whose default instance is registered at class
 * load. dynamicMethod answers the runtime's numbered operations. Its message-info array pairs one
 * string with ItemDetail2.class, and the initialization answer is kept in memoizedIsInitialized.
 */
package unnamed;

public final class ListingOptions extends GeneratedMessage implements MessageOrBuilder
{
	private byte memoizedIsInitialized;
	public ProtoList payload;
	
	static {
		DEFAULT_INSTANCE = new ListingOptions();
		GeneratedMessage.registerDefaultInstance(ListingOptions.class, ListingOptions.DEFAULT_INSTANCE);
	}
	
	private ListingOptions() {
		super();
		this.memoizedIsInitialized = 2;
		// The list starts as the shared empty list, so a fresh message reads as empty instead of
		// null.
		this.payload = ProtobufArrayList.EMPTY;
	}
	
	@Override
	protected final Object dynamicMethod(final int method_num, final Object defaultInstanceForType) {
		// The message runtime passes an operation number; each case serves one operation.
		switch (method_num - 1) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 2: {
				final Object[] array = { "", ItemDetail2.class };
				return newMessageInfo(ListingOptions.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new ListingOptions();
			}
			case 4: {
				return new MessageBuilder((float[][]) null, (boolean[][]) null, (char[]) null);
			}
			case 5: {
				return ListingOptions.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = ListingOptions.parser;
				if (parser == null) {
					synchronized (ListingOptions.class) {
						parser = ListingOptions.parser;
						if (parser == null) {
                            parser = new InstanceParser(ListingOptions.DEFAULT_INSTANCE);
							ListingOptions.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// For operation number 2 or any unmatched number, this stores 0 when the argument
				// is null and 1 otherwise.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final ListingOptions DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
