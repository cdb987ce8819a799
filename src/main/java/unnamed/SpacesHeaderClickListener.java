package unnamed;

import android.view.View;

import com.google.android.apps.plus.views.UnifiedSearchHeaderV2;

/** A tap on the unified search header's spaces row header goes to the header's listener. */
public final class SpacesHeaderClickListener implements View.OnClickListener {
    private final UnifiedSearchHeaderV2 header;

    public SpacesHeaderClickListener(UnifiedSearchHeaderV2 header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        if (header.listener != null) {
            header.listener.onSpacesHeaderClicked();
        }
    }
}
