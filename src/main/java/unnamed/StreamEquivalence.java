package unnamed;

import com.google.android.apps.plus.service.EsService;

/** Hands intents on to the app's service, which runs them in the background. */
public final class StreamEquivalence {
    public final EsService target;

    public StreamEquivalence(EsService target) {
        this.target = target;
    }
}
