/*
 * Defines a message type with two counts, a list of entries and an account record, plus a helper
 * that can swap the entries list for another one.
 */
package unnamed;

public final class BackupState extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final BackupState DEFAULT_INSTANCE = new BackupState();

	public int accountCount;
	public int pendingCount;
	public ProtoList entries;
	public AccountRecordProto accountInfo;

	private BackupState() {
		// entries starts at the shared ProtobufArrayList.b value rather than at a new list per
		// instance.
		this.entries = ProtobufArrayList.b;
	}

	@Override
	protected final Object a(final int what, final Object arg1) {
		switch (what - 1) {
			case 0:
				return (byte) 1;
			case 2: {
				final Object[] array = {"", "", "", AccountDataProto.class, ""};
				return D(BackupState.DEFAULT_INSTANCE, "", array);
			}
			case 3:
				return new BackupState();
			case 4:
				return new MessageBuilder((int[][][]) null, (short[][][]) null, (byte[]) null);
			case 5:
				return BackupState.DEFAULT_INSTANCE;
			case 6: {
				MessageParser messageParser = BackupState.PARSER;
				if (messageParser == null) {
					synchronized (BackupState.class) {
						messageParser = BackupState.PARSER;
						if (messageParser == null) {
							messageParser = new InstanceParser(BackupState.DEFAULT_INSTANCE);
							BackupState.PARSER = messageParser;
						}
					}
				}
				return messageParser;
			}
			default:
				return null;
		}
	}

	/**
	 * When entries.c() returns true the list is left as it is; otherwise the field is reassigned
	 * to what A returns for the old list, and later reads of entries see the new list.
	 */
	public final void makeEntriesImmutable() {
		final ProtoList entries = this.entries;
		if (!entries.c()) {
			this.entries = A(entries);
		}
	}

	static {
		GeneratedMessage.G(BackupState.class, BackupState.DEFAULT_INSTANCE);
	}
}
