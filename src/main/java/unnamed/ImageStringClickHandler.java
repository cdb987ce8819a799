package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * The ImageStringClickCallback of an activity made of parts (ModuleProvider kind 5), beside
 * ShareLauncher and ProfileReportLauncher: a click on a photo opens it for the current account,
 * by its server id when it has one, else by its URL. The text names the photo where the photo
 * itself gives neither.
 */
public final class ImageStringClickHandler implements ImageStringClickCallback {
    private final Context context;

    public ImageStringClickHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void handle(BannerPhoto photo, String text) {
        IntentFactoryProvider intents = ComponentRegistry.get(context, IntentFactoryProvider.class);
        int accountId = ComponentRegistry.get(context, AccountStateSource.class).getCount();
        Intent intent;
        if (photo != null && photo.photoId != 0) {
            intent = intents.createPhotoViewIntent(context, accountId, Long.toString(photo.photoId));
        } else if (photo != null && photo.url != null) {
            intent = intents.createViewIntent(context, accountId, photo.url);
        } else {
            intent = intents.createPhotoViewIntent(context, accountId, text);
        }
        context.startActivity(intent);
    }
}
