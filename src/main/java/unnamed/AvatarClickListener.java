package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.UnifiedSearchHeaderV2;

/** A tap on a person of the unified search header's avatar row goes to the header's listener. */
public final class AvatarClickListener implements View.OnClickListener {
    private final UnifiedSearchHeaderV2 header;
    private final String gaiaId;

    public AvatarClickListener(UnifiedSearchHeaderV2 header, String gaiaId) {
        this.header = header;
        this.gaiaId = gaiaId;
    }

    @Override
    public void onClick(View view) {
        if (header.listener != null) {
            header.listener.onAvatarClicked(gaiaId);
        }
    }
}
