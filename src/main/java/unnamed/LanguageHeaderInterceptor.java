/*
 * Request interceptor that adds an Accept-Language header with the default locale's language tag
 * to requests of kind 2. Its other callbacks do nothing or return CONTINUE, so it never stops a
 * request.
 */
package unnamed;

import java.util.Locale;

public final class LanguageHeaderInterceptor implements RequestInterceptor {
    /**
     * The header key is created once and shared by every call.
     */
    private static final HeaderKey ACCEPT_LANGUAGE_HEADER = HeaderKey.create("Accept-Language", Headers.DEFAULT);

    @Override
    public final void setup(Config config) {
    }

    @Override
    public final InterceptorResponse onRequest(InterceptedRequest peer) {
        return InterceptorResponse.CONTINUE;
    }

    @Override
    public final InterceptorResponse intercept(InterceptedRequest peer) {
        // Only kind 2 requests get the header; the others pass unchanged. The tag is read on every
        // call, so a later locale change reaches later requests, e.g. en-US.
        if (peer.kind == 2) {
            String languageTag = Locale.getDefault().toLanguageTag();
            peer.headers.set(ACCEPT_LANGUAGE_HEADER, languageTag);
        }

        return InterceptorResponse.CONTINUE;
    }

    @Override
    public final InterceptorResponse getOrder() {
        return InterceptorResponse.CONTINUE;
    }

    @Override
    public final InterceptorResponse onAccountChanged(AccountHelper accountHelper) {
        return InterceptorResponse.CONTINUE;
    }

    @Override
    public final void onAccountAdded(AccountHelper accountHelper) {
    }

    @Override
    public final void onAccountRemoved(AccountHelper accountHelper) {
    }
}
