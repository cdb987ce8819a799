package unnamed;

import android.content.Context;

/** The spaces service of the app's context, bound by SpacesModule. */
public final class SpacesServiceImpl implements SpacesService {
    public SpacesServiceImpl(Context context) {
    }
}
