/*
 * Asks the rich text toolbar to refresh its state whenever window focus changes. The focus flag is
 * ignored, so the refresh runs both when focus is gained and when it is lost.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.apps.work.common.richedittext.RichTextToolbar;

public final class ToolbarFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final RichTextToolbar toolbar;

    public ToolbarFocusListener(RichTextToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        toolbar.refreshState();
    }
}
