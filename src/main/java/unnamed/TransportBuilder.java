package unnamed;

import android.content.Context;

/** Makes a network engine (Transport) of its own, as RequestLogger does for the histograms. */
public final class TransportBuilder {
    private final Context context;

    public TransportBuilder(Context context) {
        this.context = context;
    }

    public Transport build() {
        return new Transport();
    }
}
