/*
 * Looks up the registered SquareUtils for the provider's context; the provider must be a
 * ContextSupplier, or the cast throws.
 */
package unnamed;

public final class SquareModuleProvider implements Factory2
{
	final private Provider2 provider;

	@Override
	public final SquareUtils get()
	{
		return ComponentRegistry.get(
			((ContextSupplier)provider).get(),
			SquareUtils.class);
	}

	public SquareModuleProvider(Provider2 provider)
	{
		this.provider = provider;
	}
}
