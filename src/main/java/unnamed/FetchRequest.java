/*
 * Defines a request message with filter, sort, paging, cursor and count fields. At class load it
 * registers a default instance and creates an extension descriptor with PageRequest's default
 * instance and number 138935585. dynamicMethod keeps the initialization answer in
 * memoizedIsInitialized: the default branch writes it and case 0 reads it.
 */
package unnamed;

public final class FetchRequest extends AbstractProto implements MessageOrBuilder
{
	public ContentRequest filter;
	public ListHeader sort;
	public MediaItemDetail paging;
	public BundleMessage cursor;
	public int count;
	public static final Descriptor extension;
	/**
	 * Starts at 2, neither of the 0 or 1 the default branch stores, so a read before any store can
	 * be told apart.
	 */
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new FetchRequest();
		GeneratedMessage.registerDefaultInstance(FetchRequest.class, FetchRequest.DEFAULT_INSTANCE);
		// Must follow the default-instance assignment, since that instance is passed twice here.
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, FetchRequest.DEFAULT_INSTANCE, FetchRequest.DEFAULT_INSTANCE, 138935585, ExtensionType.MESSAGE);
	}
	
	private FetchRequest() {
		super();
		this.memoizedIsInitialized = 2;
		final ProtobufArrayList emptyList = ProtobufArrayList.EMPTY;
	}
	
	@Override
	protected final Object dynamicMethod(final int method_num, final Object defaultInstanceForType) {
		// The message runtime passes an operation number; each case serves one operation.
		switch (method_num - 1) {
			case 0: {
				return this.memoizedIsInitialized;
			}
			case 2: {
				final String rv = "";
				final Object[] array = { rv, rv, rv, rv, rv };
				return newMessageInfo(FetchRequest.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new FetchRequest();
			}
			case 4: {
				return new MessageBuilder2((short[]) null, (char[]) null);
			}
			case 5: {
				return FetchRequest.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = FetchRequest.parser;
				if (parser == null) {
					synchronized (FetchRequest.class) {
						parser = FetchRequest.parser;
						if (parser == null) {
                            parser = new InstanceParser(FetchRequest.DEFAULT_INSTANCE);
							FetchRequest.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// Operation number 2, or any unmatched number, lands here: a null argument records
				// 0, anything else records 1.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final FetchRequest DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
