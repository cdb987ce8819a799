/*
 * Factory that builds a new ViewHolder on each get call from the current results of two providers,
 * cast to Descriptor and SquareStreamArgs.
 */
package unnamed;

public final class ViewHolderProvider implements Factory2 {
	private final Provider2 descriptorProvider;
	private final Provider2 headerArgsProvider;

	@Override
	public final ViewHolder get() {
		Descriptor descriptor0 = ((Descriptor) descriptorProvider.get());
		SquareStreamArgs entityHeaderArgs = (SquareStreamArgs) headerArgsProvider.get();
		return new ViewHolder(descriptor0, entityHeaderArgs);
	}

	public ViewHolderProvider(Provider2 descriptorProvider, Provider2 headerArgsProvider) {
		this.descriptorProvider = descriptorProvider;
		this.headerArgsProvider = headerArgsProvider;
	}
}
