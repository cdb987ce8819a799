// Stand-in for androidx.browser's CustomTabsIntent (not fetched): the VIEW Intent that a builder
// filled, with its start animation, handed on to the browser as a plain Intent.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class BrowserTabIntent {
    public final Intent payload;
    public final Bundle startAnimationBundle;

    public BrowserTabIntent(Intent payload, Bundle startAnimationBundle) {
        this.payload = payload;
        this.startAnimationBundle = startAnimationBundle;
    }

    /** Opens the URL in the browser that the Intent names. */
    public void launch(Context context, Uri url) {
        payload.setData(url);
        context.startActivity(payload, startAnimationBundle);
    }
}
