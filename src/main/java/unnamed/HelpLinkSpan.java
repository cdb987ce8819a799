package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/** The help link of a settings summary: opens the link's page outside the app. */
public final class HelpLinkSpan extends ClickableSpan {
    private final BasePreferenceActivity activity;
    private final URLSpan span;

    public HelpLinkSpan(BasePreferenceActivity activity, URLSpan span) {
        this.activity = activity;
        this.span = span;
    }

    @Override
    public void onClick(View view) {
        activity.startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL())));
    }
}
