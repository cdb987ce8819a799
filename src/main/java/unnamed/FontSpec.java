package unnamed;

public final class FontSpec extends GeneratedMessage implements MessageOrBuilder
{
	public ReportMessage2 weight;
	public String family;
	public String style;
	public int size;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new FontSpec();
		GeneratedMessage.registerDefaultInstance(FontSpec.class, FontSpec.DEFAULT_INSTANCE);
	}
	
	private FontSpec() {
		super();
		this.memoizedIsInitialized = 2;
		this.family = "";
		this.style = "";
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
				return newMessageInfo(FontSpec.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new FontSpec();
			}
			case 4: {
				return new MessageBuilder((byte[][][]) null, (float[][][]) null, (short[]) null);
			}
			case 5: {
				return FontSpec.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = FontSpec.parser;
				if (parser == null) {
					synchronized (FontSpec.class) {
						parser = FontSpec.parser;
						if (parser == null) {
                            parser = new InstanceParser(FontSpec.DEFAULT_INSTANCE);
							FontSpec.parser = parser;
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
	
	public static final FontSpec DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
