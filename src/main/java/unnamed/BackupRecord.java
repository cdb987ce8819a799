/*
 * Defines a message type with an account name, version, enabled flag, timestamp and state, built
 * and parsed through the same a dispatcher pattern as the other messages here.
 */
package unnamed;

public final class BackupRecord extends GeneratedMessage implements MessageOrBuilder {

	private static volatile MessageParser PARSER;
	public static final BackupRecord DEFAULT_INSTANCE = new BackupRecord();

	public String accountName;
	public int version;
	public boolean enabled;
	public long timestampMillis;
	public int state;

	private BackupRecord() {
		// Only accountName needs setting; the numeric and boolean fields start at Java's zero and
		// false.
		this.accountName = "";
	}

	@Override
	protected final Object a(final int what, final Object arg1) {
		switch (what - 1) {
			case 0:
				return (byte) 1;
			case 2: {
				final Object[] array = {"", "", "", "", ""};
				return D(BackupRecord.DEFAULT_INSTANCE, "", array);
			}
			case 3:
				return new BackupRecord();
			case 4:
				return new MessageBuilder((int[][][]) null, (char[][][]) null, (char[]) null);
			case 5:
				return BackupRecord.DEFAULT_INSTANCE;
			case 6: {
				MessageParser messageParser = BackupRecord.PARSER;
				if (messageParser == null) {
					// Double-checked locking: the volatile field is read again under the class
					// lock, so two racing threads create only one InstanceParser.
					synchronized (BackupRecord.class) {
						messageParser = BackupRecord.PARSER;
						if (messageParser == null) {
							messageParser = new InstanceParser(BackupRecord.DEFAULT_INSTANCE);
							BackupRecord.PARSER = messageParser;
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
		GeneratedMessage.G(BackupRecord.class, BackupRecord.DEFAULT_INSTANCE);
	}
}
