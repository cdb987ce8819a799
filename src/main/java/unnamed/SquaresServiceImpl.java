package unnamed;

import android.content.Context;

/** The communities' service of the app's context, bound by the squares modules. */
public final class SquaresServiceImpl implements SquaresService {
    public SquaresServiceImpl(Context context) {
    }
}
