package unnamed;

public final class BackupEntries extends onx implements opf {

	private static volatile opl PARSER;
	public static final BackupEntries DEFAULT_INSTANCE = new BackupEntries();

	public oof items;

	private BackupEntries() {
		this.items = opo.b;
	}

	@Override
	protected final Object a(final int what, final Object arg1) {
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
				return new ons((char[]) null, (byte[]) null, (short[]) null);
			case 5:
				return BackupEntries.DEFAULT_INSTANCE;
			case 6: {
				opl messageParser = BackupEntries.PARSER;
				if (messageParser == null) {
					synchronized (BackupEntries.class) {
						messageParser = BackupEntries.PARSER;
						if (messageParser == null) {
							messageParser = new ont(BackupEntries.DEFAULT_INSTANCE);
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
		onx.G(BackupEntries.class, BackupEntries.DEFAULT_INSTANCE);
	}
}
