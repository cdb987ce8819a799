/*
 * A message of a retry count, a label and three boolean flags, whose dynamicMethod serves info,
 * instances, a builder, the default and a shared parser.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessage implements MessageOrBuilder {
	public static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
	private static volatile MessageParser PARSER;
	public int retryCount;
	public String label;
	public boolean enabled;
	public boolean visible;
	public boolean locked;

	static {
		registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
	}

	
	private SettingsMessage5(){
		// label starts non-null, so a fresh or default instance holds a string rather than null.
		this.label = "";
	}

	@Override
	protected final Object dynamicMethod(int id, Object object){
		switch(id - 1){
			case 0:
			// No init byte is kept; id 1 returns 1, and unmatched ids return null without side
			// effects.
			return (byte)1;
			case 2:
			Object[] objects = {"", "", "", "", ""};
			return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
			return new SettingsMessage5();
			case 4:
			return new MessageBuilder((char[][]) null, (int[][][]) null, (byte[]) null);
			case 5:
			return DEFAULT_INSTANCE;
			case 6:
			// Volatile read, then a locked recheck, so only one InstanceParser is ever stored.
			MessageParser local = PARSER;
			if(local == null){
				synchronized(SettingsMessage5.class){
					local = PARSER;
					if(local == null){
						local = new InstanceParser(DEFAULT_INSTANCE);
						PARSER = local;
					}
				}
			}
			return local;
			default:
			return null;
		}
	}

}
