/*
 * Turns a share intent's photo extras into a BannerPhoto and passes activity results on to the
 * hosting fragment binder. The constructor registers this object with the registrar. initialize
 * later fetches the FragmentViewBinder from the registry, and deliverResult needs it, so it must
 * come after initialize. isReady reports whether SocialUtils trusts the photos app for this
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class PhotoShareHandler implements IntentBridge, Attachable, ContextInitializer {
    private final Context context;
    private FragmentViewBinder photoHost;

    public PhotoShareHandler(Activity activity, ComponentRegistrar3 registrar) {
        registrar.register(this);
        this.context = activity;
    }

    @Override
    public final BannerPhoto resolveIntent(Intent intent) {
        String photoUrl = intent.getStringExtra("photo_url");
        // A missing or empty photo_url means there is nothing to show, so null is returned.
        if (TextUtils.isEmpty(photoUrl)) {
            return null;
        }
        // media_type defaults to 1 before normalization. Only a normalized 2 stays 2; 0, 1 and
        // every other value become 1. For example, a normalized 0 gives mediaType 1.
        int normalizedType = Utils.normalizeMediaType(intent.getIntExtra("media_type", 1));
        int mediaType;
        switch (normalizedType) {
            case 0:
                mediaType = 1;
                break;
            case 1:
                mediaType = 1;
                break;
            case 2:
                mediaType = 2;
                break;
            default:
                mediaType = 1;
                break;
        }
        long photoId = intent.getLongExtra("photo_id", 0L);
        // With no photo_id (0 is the default), the photo is built from the URL alone; otherwise
        // both the id and the URL are passed.
        if (photoId == 0L) {
            return BannerPhoto.create(this.context, Uri.parse(photoUrl), mediaType);
        }
        return BannerPhoto.create(this.context, photoId, photoUrl, null, mediaType);
    }

    @Override
    public final void deliverResult(int requestCode, ActivityResultListener listener) {
        this.photoHost.register(requestCode, listener);
    }

    @Override
    public final boolean isReady() {
        return SocialUtils.isPhotosAppTrusted(this.context);
    }

    @Override
    public final void initialize(Context activity, ComponentRegistry registry,
                                 Bundle state) {
        this.photoHost = registry.get(FragmentViewBinder.class);
    }
}
