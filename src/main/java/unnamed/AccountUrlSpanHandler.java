package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.URLSpan;

/**
 * Takes the taps on the links (URL spans) of a text shown for one account: by default it opens the
 * link with the app that views it.
 */
public class AccountUrlSpanHandler {
    protected final Context context;
    protected final int accountId;

    public AccountUrlSpanHandler(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public void onUrlClicked(URLSpan urlSpan) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.getURL()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
