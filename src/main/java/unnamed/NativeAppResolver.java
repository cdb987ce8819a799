package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Finds the apps, other than browsers and this app, that open a link themselves. */
public final class NativeAppResolver {
    private NativeAppResolver() {
    }

    public static List<ResolveInfo> findHandlers(Context context, Uri uri) {
        PackageManager packageManager = context.getPackageManager();
        // Every browser opens any web link; those that open a link with no host are browsers.
        Set<String> browsers = new HashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE), 0)) {
            browsers.add(info.activityInfo.packageName);
        }
        List<ResolveInfo> handlers = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE), 0)) {
            String packageName = info.activityInfo.packageName;
            if (!browsers.contains(packageName) && !packageName.equals(context.getPackageName())) {
                handlers.add(info);
            }
        }
        return handlers;
    }
}
