/*
 * Holds a mode number, a ReportMessage2 palette and a list of fonts. At class load it registers a
 * default instance and an extension descriptor with PageRequest's default instance and number
 * 140642499. dynamicMethod answers numbered operations; its message-info array has FontSpec.class
 * third among string entries. The initialization answer is kept in memoizedIsInitialized.
 */
package unnamed;

public final class ThemeMessage extends GeneratedMessage implements MessageOrBuilder
{
	public int mode;
	public ReportMessage2 palette;
	public ProtoList fonts;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new ThemeMessage();
		GeneratedMessage.registerDefaultInstance(ThemeMessage.class, ThemeMessage.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, ThemeMessage.DEFAULT_INSTANCE, ThemeMessage.DEFAULT_INSTANCE, 140642499, ExtensionType.MESSAGE);
	}
	
	private ThemeMessage() {
		super();
		this.memoizedIsInitialized = 2;
		// The list starts as the shared empty list instead of null.
		this.fonts = ProtobufArrayList.EMPTY;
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
				final Object[] array = { rv, rv, FontSpec.class, rv };
				return newMessageInfo(ThemeMessage.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new ThemeMessage();
			}
			case 4: {
				return new MessageBuilder((boolean[]) null, (int[][]) null, (short[]) null);
			}
			case 5: {
				return ThemeMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = ThemeMessage.parser;
				if (parser == null) {
					synchronized (ThemeMessage.class) {
						parser = ThemeMessage.parser;
						if (parser == null) {
                            parser = new InstanceParser(ThemeMessage.DEFAULT_INSTANCE);
							ThemeMessage.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// This stores 0 when the argument is null and 1 otherwise, and case 0 returns it
				// until the next store.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final ThemeMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
