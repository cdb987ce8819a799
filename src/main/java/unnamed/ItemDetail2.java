/*
 * Holds a label string, a ThumbnailSpec and a TextValue2 alongside a private flags word, and
 * registers a default instance at class load. dynamicMethod serves the runtime's numbered
 * operations. The initialization answer lives in memoizedIsInitialized, which starts at 2 and is
 * set to 0 or 1 by the default branch.
 */
package unnamed;

public final class ItemDetail2 extends GeneratedMessage implements MessageOrBuilder
{
	private int flags;
	private byte memoizedIsInitialized;
	public String label;
	public ThumbnailSpec owner;
	public TextValue2 thumbnail;
	
	static {
		DEFAULT_INSTANCE = new ItemDetail2();
		GeneratedMessage.registerDefaultInstance(ItemDetail2.class, ItemDetail2.DEFAULT_INSTANCE);
	}
	
	private ItemDetail2() {
		super();
		this.memoizedIsInitialized = 2;
		// The label starts as an empty string, so a fresh instance does not hold a null label.
		this.label = "";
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
				final Object[] array = { rv, rv, rv, rv };
				return newMessageInfo(ItemDetail2.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new ItemDetail2();
			}
			case 4: {
				// The null casts only choose the constructor overload.
				return new MessageBuilder((int[][][]) null, (int[][][]) null, (byte[]) null);
			}
			case 5: {
				return ItemDetail2.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = ItemDetail2.parser;
				if (parser == null) {
					synchronized (ItemDetail2.class) {
						parser = ItemDetail2.parser;
						if (parser == null) {
                            parser = new InstanceParser(ItemDetail2.DEFAULT_INSTANCE);
							ItemDetail2.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final ItemDetail2 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
