package unnamed;

import android.text.TextUtils;

/** A link that is shared, as the share box previews it (ComposeContent.linkItem). */
public final class LinkPreviewCard {
    public String title;
    /** A shorter title, shown instead of title when given. */
    public String shortTitle;
    public String description;
    public String imageUrl;
    public String url;

    public final boolean useShortTitle() {
        return !TextUtils.isEmpty(shortTitle);
    }
}
