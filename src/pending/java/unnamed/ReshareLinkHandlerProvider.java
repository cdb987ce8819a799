package unnamed;

import android.content.Context;

public final class ReshareLinkHandlerProvider implements qia {
    private final qxh contextProvider;

    @Override
    public final ReshareLinkHandler b() {
        Context context = ((ContextSupplier) this.contextProvider).b();
        return new ReshareLinkHandler(context);
    }

    public ReshareLinkHandlerProvider(qxh provider) {
        this.contextProvider = provider;
    }
}
