package unnamed;

import android.content.Context;

/** Reads dimensions of the app's resources in pixels, for an image card. */
public final class DimensionResolver {
    private final Context context;

    public DimensionResolver(Context context) {
        this.context = context;
    }

    public int getPixelSize(int dimensionId) {
        return context.getResources().getDimensionPixelSize(dimensionId);
    }
}
