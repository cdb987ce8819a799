/*
 * Click callback that opens the clicked photo's URI as a URL, passing the AccountStateSource count
 * from the registry and the string argument through to MediaHelper.
 */
package unnamed;

import android.content.Context;

public final class ReportSender implements ImageStringClickCallback {
    private final Context context;

    @Override
    public final void handle(BannerPhoto part, String str) {
        String url = part.uri.toString();
        Context context = this.context;
        MediaHelper.openUrlWithHandler(context, ComponentRegistry.get(context, AccountStateSource.class).getCount(), url, str);
    }

    public ReportSender(Context context) {
        this.context = context;
    }
}
