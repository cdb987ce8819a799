/*
 * Holds a PersonRow, a TextBinding subtitle, a bit word and a list of containers. At class load it
 * registers a default instance and an extension descriptor with PageRequest's default instance and
 * number 181562846. dynamicMethod answers numbered operations; its message-info array ends with
 * RowItem.class, its only non-string entry. The initialization answer lives in
 * memoizedIsInitialized.
 */
package unnamed;

public final class RowMessage extends GeneratedMessage implements MessageOrBuilder
{
	public PersonRow person;
	public TextBinding subtitle;
	public int bitField;
	public ProtoList containers;
	public static final Descriptor extension;
	private byte memoizedIsInitialized;
	
	static {
		DEFAULT_INSTANCE = new RowMessage();
		GeneratedMessage.registerDefaultInstance(RowMessage.class, RowMessage.DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularGeneratedExtension(PageRequest.DEFAULT_INSTANCE, RowMessage.DEFAULT_INSTANCE, RowMessage.DEFAULT_INSTANCE, 181562846, ExtensionType.MESSAGE);
	}
	
	private RowMessage() {
		super();
		this.memoizedIsInitialized = 2;
		// The list starts as the shared empty list, so a fresh message has no containers and no
		// null.
		this.containers = ProtobufArrayList.EMPTY;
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
				final Object[] array = { rv, rv, rv, rv, RowItem.class };
				return newMessageInfo(RowMessage.DEFAULT_INSTANCE, rv, array);
			}
			case 3: {
				return new RowMessage();
			}
			case 4: {
				return new MessageBuilder((char[][]) null, (float[][][]) null);
			}
			case 5: {
				return RowMessage.DEFAULT_INSTANCE;
			}
			case 6: {
				MessageParser parser = RowMessage.parser;
				if (parser == null) {
					synchronized (RowMessage.class) {
						parser = RowMessage.parser;
						if (parser == null) {
                            parser = new InstanceParser(RowMessage.DEFAULT_INSTANCE);
							RowMessage.parser = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// A null argument records 0 and any other records 1; case 0 then returns that
				// value.
				this.memoizedIsInitialized = (byte)((defaultInstanceForType == null) ? 0 : 1);
				return null;
			}
		}
	}
	
	public static final RowMessage DEFAULT_INSTANCE;
	private static volatile MessageParser parser;
}
