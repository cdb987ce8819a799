package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.social.media.ui.MediaView;

/**
 * The share box's preview of a shared profile: its photo beside its name. A card with a photo is
 * shown once the photo has loaded (its owner makes it almost transparent until then).
 */
public final class ProfileCardView extends LinearLayout {
    public SharedProfile card;
    public BannerPhoto photo;
    private final MediaView photoView;
    private final TextView nameView;

    public ProfileCardView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int photoSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
        photoView = new MediaView(context);
        addView(photoView, new LayoutParams(photoSize, photoSize));
        nameView = new TextView(context);
        LayoutParams nameParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        nameParams.leftMargin = photoSize / 4;
        addView(nameView, nameParams);
    }

    /** Shows the card's name and starts loading its photo. */
    public final void refreshContent() {
        nameView.setText(card == null ? null : card.name);
        if (photo == null) {
            setAlpha(1f);
            return;
        }
        photoView.loadListener = view -> setAlpha(1f);
        photoView.setMediaRef(photo);
    }
}
