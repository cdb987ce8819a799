package unnamed;

import com.google.android.apps.plus.R;

/** The attributes of an audience view (R.styleable.AudienceView), which TextOnlyAudienceView reads by index. */
public final class AudienceViewAttrs {
    public static final int[] ATTRS = R.styleable.AudienceView;

    private AudienceViewAttrs() {}
}
