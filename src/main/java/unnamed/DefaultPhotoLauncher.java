package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

/**
 * Opens a photo of the screen in the photo pager, for the screen's account (its intent's
 * "account"); a numeric album id opens the pager on that album.
 */
public final class DefaultPhotoLauncher implements PhotoLauncher, Attachable {
    private final Activity activity;

    public DefaultPhotoLauncher(Activity activity, ComponentRegistrar3 lifecycle) {
        this.activity = activity;
        lifecycle.register(this);
    }

    @Override
    public void openPhoto(MediaRef photo, String albumId, String ownerId, boolean allowSharing) {
        EsAccount account = (EsAccount) activity.getIntent().getParcelableExtra("account");
        Intents.PhotoViewIntentBuilder builder = Intents.newPhotoViewActivityIntentBuilder(activity)
                .setAccount(account)
                .setPhotoRef(photo)
                .setPhotoId(photo.getPhotoId())
                .setGaiaId(ownerId != null ? ownerId : photo.getOwnerGaiaId())
                .setAllowPlusOne(allowSharing);
        if (!TextUtils.isEmpty(albumId) && TextUtils.isDigitsOnly(albumId)) {
            builder.setAlbumId(Long.valueOf(albumId));
        }
        activity.startActivity(builder.build());
    }
}
