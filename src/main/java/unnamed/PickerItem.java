package unnamed;

import android.os.Parcelable;

/**
 * An item of the media picker: the photo or video it stands for, and the description read out for
 * it once its row is bound.
 */
public interface PickerItem extends Parcelable {
    BannerPhoto getMedia();

    String getContentDescription();
}
