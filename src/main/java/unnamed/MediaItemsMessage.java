package unnamed;

/**
 * The media items of a lightbox page, carried as an extension of the page's content (MediaFragment
 * reads it before the items sitting on the content itself). The extension's field number is not
 * given by any file and was chosen here.
 */
public final class MediaItemsMessage extends GeneratedMessage implements MessageOrBuilder {
	public static final MediaItemsMessage DEFAULT_INSTANCE = new MediaItemsMessage();
	private static volatile MessageParser PARSER;
	public static final Descriptor extension;
	public PageRequest mediaItems;
	private byte state = 2;

	static {
		registerDefaultInstance(MediaItemsMessage.class, DEFAULT_INSTANCE);
		extension = GeneratedMessage.newSingularExtension(PageRequest.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 169567867, ExtensionType.MESSAGE);
	}

	private MediaItemsMessage() {
	}

	@Override
	protected final Object dynamicMethod(int id, Object object) {
		switch (id - 1) {
			case 0:
				return state;
			case 2:
				return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
			case 3:
				return new MediaItemsMessage();
			case 4:
				return new MessageBuilder((float[]) null, (byte[]) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser local = PARSER;
				if (local == null) {
					synchronized (MediaItemsMessage.class) {
						local = PARSER;
						if (local == null) {
							local = new InstanceParser(DEFAULT_INSTANCE);
							PARSER = local;
						}
					}
				}
				return local;
			default:
				state = (object == null ? (byte) 0 : (byte) 1);
				return null;
		}
	}
}
