package unnamed;

import com.google.android.apps.plus.api.MediaRef;

import java.util.List;

/** What an auto-awesome is made of: the photos, and the effect (theme type; 9 is snow). */
public final class AutoAwesomeParams {
    public List<MediaRef> mediaRefs;
    public int themeType;
}
