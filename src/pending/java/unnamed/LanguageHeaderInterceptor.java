package unnamed;

import java.util.Locale;

/**
 * Adds the device locale as Accept-Language, but only to requests whose kind is 2; every hook
 * returns CONTINUE so it never blocks a request.
 */
public final class LanguageHeaderInterceptor implements RequestInterceptor {
    private static final Header ACCEPT_LANGUAGE_HEADER = Header.create("Accept-Language", Headers.DEFAULT);

    @Override
    public final void setup(Config config) {
    }

    @Override
    public final Response onRequest(ConfirmDialogPeer peer) {
        return Response.CONTINUE;
    }

    @Override
    public final Response intercept(ConfirmDialogPeer peer) {
        if (peer.kind == 2) {
            // Read on each request so a locale change takes effect without restarting.
            String languageTag = Locale.getDefault().toLanguageTag();
            ((Headers) peer.headers).set(ACCEPT_LANGUAGE_HEADER, languageTag);
        }

        return Response.CONTINUE;
    }

    @Override
    public final Response getOrder() {
        return Response.CONTINUE;
    }

    @Override
    public final Response onAccountChanged(AccountHelper accountHelper) {
        return Response.CONTINUE;
    }

    @Override
    public final void onAccountAdded(AccountHelper accountHelper) {
    }

    @Override
    public final void onAccountRemoved(AccountHelper accountHelper) {
    }
}
