/*
 * Holds position, size, pivot, rotation, scale and a private offset. At class load it creates its
 * default instance and an extension descriptor whose first argument is
 * FeedResponse.defaultInstance, not a PageRequest instance. dynamicMethod answers the runtime's
 * numbered operations, storing and returning the initialization state in memoizedIsInitialized.
 */
package unnamed;

public final class GeometryMessage extends GeneratedMessage implements MessageOrBuilder
{
	public int x;
	public int y;
	public int w;
	public int h;
	public SyncState2 pivot;
	public int rotation;
	public int scale;
	private TextValue2 offset;
	private byte memoizedIsInitialized;
	public static final Descriptor extension;
	
	static {
		DEFAULT_INSTANCE = new GeometryMessage();
		GeneratedMessage.registerDefaultInstance(GeometryMessage.class, GeometryMessage.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(FeedResponse.defaultInstance, GeometryMessage.DEFAULT_INSTANCE, GeometryMessage.DEFAULT_INSTANCE, 122211760, ExtensionType.MESSAGE);
	}
	
	private GeometryMessage() {
		super();
		// 2 marks the state as not yet recorded; the default branch only ever stores 0 or 1.
		this.memoizedIsInitialized = 2;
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
				// The fourth and sixth entries are the objects SquareFieldMask.MASK_M and
				// SquareFilterPredicate.FILTER_0; every other entry is a string.
				final Object[] array = { rv, rv, rv, SquareFieldMask.MASK_M, rv, SquareFilterPredicate.FILTER_0, rv, rv, rv, rv };
				return newMessageInfo(GeometryMessage.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new GeometryMessage();
			}
			case 4: {
				return new MessageBuilder((short[]) null, (float[]) null, (short[]) null);
			}
			case 5: {
				return GeometryMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = GeometryMessage.parser;
				if (parser == null) {
					synchronized (GeometryMessage.class) {
						parser = GeometryMessage.parser;
						if (parser == null) {
                            parser = new InstanceParser(GeometryMessage.DEFAULT_INSTANCE);
							GeometryMessage.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// For operation number 2, or any unmatched number, this records 0 when the
				// argument is null and 1 otherwise.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final GeometryMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
