/*
 * A message with two text nodes, two item lists, a pattern, thumbnail options and a size,
 * registered both as a default instance and as a singular extension of PageRequest. Both lists
 * start as the shared empty list, and the two ensure methods swap in a writable copy before
 * anything writes to them. dynamicMethod serves info, instances, a builder, the default and a
 * lazily built parser.
 */
package unnamed;

public final class RepeatedMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
	private static volatile MessageParser PARSER;
	public static final Descriptor repeatedExtension;
	public TextValue2 leftNode;
	public TextValue2 rightNode;
	public ProtoList defaultItems;
	public ProtoList itemList;
	public EntryList pattern;
	public ThumbnailSpec options;
	public int size;
    private byte state = 2;

	static {
		registerDefaultInstance(RepeatedMessage.class, DEFAULT_INSTANCE);
		// DEFAULT_INSTANCE is already set by its initializer when this block runs, so the
		// extension receives a real instance.
		repeatedExtension = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 73047122, ExtensionType.MESSAGE);
	}

	
	private RepeatedMessage(){
		// Both lists begin as ProtobufArrayList.EMPTY, which is why they must be made writable
		// before any write.
		this.defaultItems = ProtobufArrayList.EMPTY;
		this.itemList = ProtobufArrayList.EMPTY;
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			return state;
			case 2:
			// ThumbnailSpec.class and CardMessage2.class travel with the info; ThumbnailSpec is
			// also the declared type of options.
			Object[] objects = {"", "", "", "", ThumbnailSpec.class, "", "", CardMessage2.class, ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new RepeatedMessage();
			case 4:
			return new MessageBuilder((float[]) null, (byte[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			MessageParser local = PARSER;
			if(local == null){
				synchronized(RepeatedMessage.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			state = (object == null ? (byte)0 : (byte)1);
			return null;
		}
	}

	/**
	 * Replaces itemList with GeneratedMessage.mutableCopy only when it is not modifiable, such as
	 * the EMPTY set by the constructor; once it has a modifiable list, later calls change nothing.
	 * Call it before every write to itemList.
	 */
	public final void ensureMutable(){
		ProtoList list = this.itemList;
		if(!list.isModifiable()){
			this.itemList = GeneratedMessage.mutableCopy(list);
		}
	}

	/** Makes defaultItems writable, copying it when it is shared (as ensureMutable does for itemList). */
	public final void ensureDefaultItemsIsMutable(){
		ProtoList list = this.defaultItems;
		if(!list.isModifiable()){
			this.defaultItems = GeneratedMessage.mutableCopy(list);
		}
	}

}
