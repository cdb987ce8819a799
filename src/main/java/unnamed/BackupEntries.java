/*
 * Defines a message type holding a single list field, items, whose behaviour is reached through
 * the a dispatcher, with one default instance and one lazily built parser shared by all callers.
 */
package unnamed;

public final class BackupEntries extends GeneratedMessage implements MessageOrBuilder {

	private static volatile MessageParser PARSER;
	public static final BackupEntries DEFAULT_INSTANCE = new BackupEntries();

	public ProtoList items;

	private BackupEntries() {
		this.items = ProtobufArrayList.b;
	}

	@Override
	protected final Object a(final int what, final Object arg1) {
		// The selector is shifted down by one before matching, so what 7 lands on case 6 and
		// returns the parser, while what 2 maps to case 1, which has no branch and yields null.
		switch (what - 1) {
			case 0:
				return (byte) 1;
			case 2: {
				final Object[] array = {""};
				return D(BackupEntries.DEFAULT_INSTANCE, "", array);
			}
			case 3:
				return new BackupEntries();
			case 4:
				return new MessageBuilder((char[]) null, (byte[]) null, (short[]) null);
			case 5:
				return BackupEntries.DEFAULT_INSTANCE;
			case 6: {
				MessageParser messageParser = BackupEntries.PARSER;
				if (messageParser == null) {
					synchronized (BackupEntries.class) {
						messageParser = BackupEntries.PARSER;
						if (messageParser == null) {
							messageParser = new InstanceParser(BackupEntries.DEFAULT_INSTANCE);
							BackupEntries.PARSER = messageParser;
						}
					}
				}
				return messageParser;
			}
			default:
				return null;
		}
	}

	static {
		GeneratedMessage.G(BackupEntries.class, BackupEntries.DEFAULT_INSTANCE);
	}
}
