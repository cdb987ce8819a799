/*
 * Supplies an IntentFactoryApi on each get() call, taken from
 * SocialIntentHelper.createDefaultStreamFilter() after first calling the wrapped module provider.
 */
package unnamed;

public final class IntentFactoryProvider2 implements Factory2 {
	private final Provider2 moduleProvider;

	@Override
	public final IntentFactoryApi get() {
		this.moduleProvider.get();
		return SocialIntentHelper.createDefaultStreamFilter();
	}

	public IntentFactoryProvider2(Provider2 moduleProvider) {
		super();
		this.moduleProvider = moduleProvider;
	}

}
