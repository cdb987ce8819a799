/*
 * Defines a message type with a title, numeric paging-like fields, a flag, Attribute references
 * and an items list read through getItem. The static block registers the default instance and
 * derives DESCRIPTOR from it. dynamicMethod then serves requests for the init byte, the field
 * layout, new instances, builders, the default instance and a parser created once.
 */
package unnamed;

public final class Collection2 extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Collection2 DEFAULT_INSTANCE = new Collection2();
	public static final Descriptor DESCRIPTOR;

	private byte initialized;

	public String title = "";
	public long total;
	public String locale;
	public String subtitle;
	public int offset;
	public String description;
	public Attribute sortRef;
	private Attribute ownerRef;
	public Attribute parent;
	public boolean enabled;
	public int bitField;
	public int limit;
	public ProtoList items;

	/**
	 * Fields left unset here keep Java defaults: 0 for the numbers, false for enabled and null for
	 * the Attribute references. The assignments below give locale, subtitle and description empty
	 * strings and give items the shared empty list instead of null.
	 */
	private Collection2() {
		initialized = 2;
		ProtobufArrayList empty;
		empty = ProtobufArrayList.EMPTY;
		locale = "";
		subtitle = "";
		items = ProtobufArrayList.EMPTY;
		description = "";
	}
	static {
		GeneratedMessage.registerDefaultInstance(Collection2.class, DEFAULT_INSTANCE);
		DESCRIPTOR = GeneratedMessage.newSingularExtension(Attribute.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 47485445, ExtensionType.MESSAGE);
	}
	// Operation dispatch: 0 init state, 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser; others store the init state.
	@Override
	protected final Object dynamicMethod(int size, Object options) {
		// Case values are the request code minus one, so code 4 creates a new instance and code 6
		// returns DEFAULT_INSTANCE.
		switch (size - 1) {
			default: {
				initialized = (options == null) ? (byte)0 : (byte)1;
				return null;
			}
			case 2: {
				Object[] cursor;
				// Besides Attribute.class, this array carries two enum verifiers, SORT and
				// OPTIONS, at fixed positions.
				cursor = new Object[] { "", "", "", "", "", "", "", Attribute.class, "", "", "", "", "", EnumVerifiers.SORT, "", EnumVerifiers.OPTIONS };
				return GeneratedMessage.newMessageInfo(Collection2.DEFAULT_INSTANCE, "", cursor);
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 4: {
				return new MessageBuilder((int[]) null, (int[][][]) null, (short[]) null);
			}
			case 3: {
				return new Collection2();
			}
			case 0: {
				return initialized;
			}
			case 6: {
				MessageParser registry = Collection2.PARSER;
				if (registry == null) {
					Class<Collection2> localClass = Collection2.class;
					// Re-reading PARSER inside the lock keeps a parser that another thread
					// installed meanwhile.
					synchronized (localClass) {
						registry = Collection2.PARSER;
						if (registry == null) {
							Collection2.PARSER = registry = new InstanceParser(Collection2.DEFAULT_INSTANCE);
						}
					}
				}
				return registry;
			}
		}
	}
	/**
	 * Reads the element at position from items and casts it to Attribute. An element of another
	 * type would throw ClassCastException.
	 */
	public final Attribute getItem(int position) {
		Object parentRef = items.get(position);
		return (Attribute)parentRef;
	}

}
