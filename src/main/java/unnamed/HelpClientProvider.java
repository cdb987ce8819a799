/*
 * Supplies a new ViewRecycler built from the stored context on each getEvent call.
 */
package unnamed;

import android.content.Context;

public final class HelpClientProvider implements EventSource {
    final Context context;

    public HelpClientProvider(Context context) {
        this.context = context;
    }

    @Override
    public final ViewRecycler getEvent() {
        return new ViewRecycler(this.context, (byte[]) null);
    }
}
