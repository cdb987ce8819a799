/*
 * Defines a small message type with a private bits word and two booleans, strict and verbose, that
 * start as true. It keeps no initialization byte. Its dynamicMethod reports the init state as the
 * constant 1, and the default branch stores nothing. The remaining request codes return the
 * layout, instances, builders, the default instance or a parser built once.
 */
package unnamed;

public final class Flags extends GeneratedMessage implements MessageOrBuilder {
	private static volatile MessageParser PARSER;
	public static final Flags DEFAULT_INSTANCE = new Flags();

	private int bits;
	/**
	 * Both booleans are true on new instances and on DEFAULT_INSTANCE, not Java's default false.
	 */
	public boolean strict = true;
	public boolean verbose = true;

	private Flags() {
	}
	static {
		GeneratedMessage.registerDefaultInstance(Flags.class, DEFAULT_INSTANCE);
	}
	// Operation dispatch: 0 init state (always initialized), 2 field layout, 3 new instance, 4 builder, 5 default instance, 6 parser.
	@Override
	protected final Object dynamicMethod(int enforce, Object remote) {
		switch (enforce - 1) {
			default: {
				// With no init byte to record, unmatched codes simply return null.
				return null;
			}
			case 2: {
				Object[] local;
				local = new Object[] { "", "", "" };
				return GeneratedMessage.newMessageInfo(Flags.DEFAULT_INSTANCE, "", local);
			}
			case 6: {
				MessageParser coil = Flags.PARSER;
				if (coil == null) {
					Class<Flags> localClass = Flags.class;
					// Second read under the class lock prevents two threads from each creating a
					// parser.
					synchronized (localClass) {
						coil = Flags.PARSER;
						if (coil == null) {
							Flags.PARSER = coil = new InstanceParser(Flags.DEFAULT_INSTANCE);
						}
					}
				}
				return coil;
			}
			case 3: {
				return new Flags();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 0: {
				// A constant answer: with no init byte stored, the init state is always reported
				// as 1.
				return (byte)1;
			}
			case 4: {
				return new MessageBuilder((char[]) null, (int[][]) null, (byte[]) null);
			}
		}
	}

}
