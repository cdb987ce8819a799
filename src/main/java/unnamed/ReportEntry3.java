/*
 * Holds an id, a StatusMessage4 status, a ReportMessage2 location and a PageRequest card. At class
 * load it registers a default instance and an extension descriptor with PageRequest's default
 * instance and number 181863411. dynamicMethod hands out new instances, builders, the default
 * instance and one cached parser, and it reads or records initialization in memoizedIsInitialized.
 */
package unnamed;

public final class ReportEntry3 extends GeneratedMessage implements MessageOrBuilder
{
	public int id;
	public StatusMessage4 status;
	public ReportMessage2 location;
	public PageRequest card;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new ReportEntry3();
		GeneratedMessage.registerDefaultInstance(ReportEntry3.class, ReportEntry3.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, ReportEntry3.DEFAULT_INSTANCE, ReportEntry3.DEFAULT_INSTANCE, 181863411, ExtensionType.MESSAGE);
	}
	
	private ReportEntry3() {
		super();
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
				final Object[] array = { rv, rv, rv, rv };
				return newMessageInfo(ReportEntry3.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new ReportEntry3();
			}
			case 4: {
				// The null casts only select a MessageBuilder constructor overload.
				return new MessageBuilder((int[][][]) null, (short[][][]) null, (char[]) null);
			}
			case 5: {
				return ReportEntry3.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = ReportEntry3.parser;
				if (parser == null) {
					synchronized (ReportEntry3.class) {
						parser = ReportEntry3.parser;
						if (parser == null) {
                            parser = new InstanceParser(ReportEntry3.DEFAULT_INSTANCE);
							ReportEntry3.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// Reached for operation number 2 and any number no case matches; it records 0 for
				// a null argument, otherwise 1, and returns null.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final ReportEntry3 DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
