/*
 * Provider with two shared instances chosen by kind. Kind 0 parses RefreshScheduler.TAG.controller
 * as a long on every get; any other kind returns EmptyOptional.INSTANCE.
 */
package unnamed;

final class ValueSupplier implements Provider{

	public static final ValueSupplier LONG_VALUE = new ValueSupplier(0);
	public static final ValueSupplier EMPTY_VALUE = new ValueSupplier(1);

	private final int kind;

	@Override
	public final Object get() {

		switch (this.kind){
		case 0:
			Object object = RefreshScheduler.TAG.controller;
			String timeString = (String) object;
			// Long.parseLong throws NumberFormatException if the string is not a decimal long.
			return Long.valueOf(Long.parseLong(timeString));
		default:
			return EmptyOptional.INSTANCE;

		}
	}

	public ValueSupplier(int kind){
		this.kind = kind;

	}
}
