package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the photo picker's intent for an account: its mode ("photo_picker_mode"), whether
 * several items may be picked ("multi_select") and how many at most ("max_count").
 */
public final class PhotoPickerBuilder {
    private final Context context;
    private final int accountId;
    public int mode;
    public boolean multiSelect;
    public int maxCount;

    public PhotoPickerBuilder(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public PhotoPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public Intent build() {
        return AvatarUtils.createPhotoPickerIntent(context, accountId, null, 0, false, false, null, false, 0, 0)
                .putExtra("photo_picker_mode", mode)
                .putExtra("multi_select", multiSelect)
                .putExtra("max_count", maxCount);
    }
}
