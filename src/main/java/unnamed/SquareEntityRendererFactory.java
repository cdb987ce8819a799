/*
 * Creates a new SquareEntityRenderer on each get call, drawing the context, text formatter and
 * account helper from the three providers passed in at construction.
 */
package unnamed;

import android.content.Context;

public final class SquareEntityRendererFactory implements Factory2 {
	private final Provider2 contextProvider;
	private final Provider2 durationFormatterProvider;
	private final Provider2 formatterProvider;
	@Override
	public final SquareEntityRenderer get() {
		// The context provider is cast to ContextSupplier for its typed get.
		Context context = ((ContextSupplier) this.contextProvider).get();
		return new SquareEntityRenderer(context, (TextFormatter) this.formatterProvider.get(), (AccountHelper) this.durationFormatterProvider.get());
	}
	public SquareEntityRendererFactory(Provider2 contextProvider2, Provider2 formatterProvider2, Provider2 durationFormatterProvider2) {
		this.contextProvider = contextProvider2;
		this.formatterProvider = formatterProvider2;
		this.durationFormatterProvider = durationFormatterProvider2;
	}
}
