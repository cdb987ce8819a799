/*
 * One OnKeyListener serving three targets, selected by type: 0 for a ChipsSearchView, 1 for a
 * SeekBarPreference, and any other value for a PreferenceHost. The constructors only store the
 * target, so type must match its class or onKey fails on a cast. Only the seek bar case can return
 * true, when the SeekBar consumes the key. The other cases return false, so the key still gets its
 * normal handling.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.preference.SeekBarPreference;

import com.google.android.libraries.social.acl2.ui.ChipsSearchView;
import com.google.android.libraries.social.ui.views.multilinelayout.MultiLineLayout;

public final class MultiKeyListener
    implements View.OnKeyListener {

    private final int type;
    final Object target;

    public MultiKeyListener(SeekBarPreference preference, int type) {
        this.type = type;
        target = preference;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int primary = type;
        boolean shouldHandle = false;
        switch (primary) {
            case 0:
                // Delete at the start of the input selects the last chip, or acts on it if already selected.
                boolean isDelete = keyCode == KeyEvent.KEYCODE_DEL;
                if (isDelete && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ChipsSearchView chipsView = (ChipsSearchView) target;
                    int cursorStart = chipsView.searchInput.getSelectionStart();
                    // Acts only when the selection starts at the very beginning of the input.
                    if (cursorStart == 0) {
                        int count = chipsView.chipsLayout.getChildCount();
                        // The last child is not treated as a chip; the one before it is the final
                        // chip. With three children, index 1 is used, and with one or none nothing
                        // happens.
                        if (count > 1) {
                            int index = count - 2;
                            MultiLineLayout multiLineLayout = chipsView.chipsLayout;
                            View genericView = multiLineLayout.getChildAt(index);
                            ChipView chipView = (ChipView) genericView;
                            boolean selected = chipView.isSelected();
                            if (selected) {
                                // A second delete on an already-selected chip passes it to
                                // chipsView.handleChipClick; the first delete only selects it.
                                chipsView.handleChipClick(chipView);
                            } else {
                                chipView.setSelected(true);
                            }
                        }
                    }
                }
                break;
            case 1:
                // Only key-down events are handled. Left and right (21, 22) are passed on only
                // when seekPref.adjustable is true, and DPAD center (23) and Enter (66) never are.
                if (event.getAction() == 0) {
                    SeekBarPreference seekPref = (SeekBarPreference) target;
                    if ((seekPref.adjustable || keyCode != 21 && keyCode != 22)
                        && keyCode != 23
                        && keyCode != 66) {
                        SeekBar seekbar = seekPref.seekBar;
                        if (seekbar == null) {
                            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                        } else {
                            // The result is whatever SeekBar.onKeyDown returns for this key.
                            boolean handled = seekbar.onKeyDown(keyCode, event);
                            shouldHandle = handled;
                        }
                    }
                }
                return shouldHandle;
            default:
                // Whatever item is selected, this case ends with false.
                Object item = ((PreferenceHost) target).listView.getSelectedItem();

                boolean isActionItem = item instanceof ActionItem;

                if (isActionItem) {
                    ((PreferenceHost) target).listView.getSelectedView();

                    ActionItem actionItem = (ActionItem) item;

                    break;
                }
        }
        return false;
    }

    public MultiKeyListener(ChipsSearchView view, int type) {
        this.type = type;
        this.target = view;
    }

    public MultiKeyListener(PreferenceHost host, int type) {
        this.type = type;
        this.target = host;
    }
}
