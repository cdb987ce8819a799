/*
 * Handles long presses on picker tiles and on a people sheet; kind chooses the branch and the cast
 * applied to owner. Kinds 0 and 1 give haptic feedback and start selection mode, through the
 * picker fragment's or the host's selection controller. They return false, so the press is
 * reported as not consumed. Any other kind copies the PeopleSheetFragment's displayed name to the
 * clipboard, shows a toast and logs the interaction.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class MediaLongClickListener implements View.OnLongClickListener {
    private final int kind;
    /**
     * Held as Object because the three constructors store unrelated types. The kind passed with
     * each one must match the cast used in onLongClick.
     */
    final Object owner;

    public MediaLongClickListener(MediaCursorAdapter mediaCursorAdapter, int i) {
        this.kind = i;
        this.owner = mediaCursorAdapter;
    }

    public MediaLongClickListener(PickerAdapter pickerAdapter, int i) {
        this.kind = i;
        this.owner = pickerAdapter;
    }

    public MediaLongClickListener(PeopleSheetFragment peopleSheetFragment, int i) {
        this.kind = i;
        this.owner = peopleSheetFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                PickerAdapter pickerAdapter = (PickerAdapter) this.owner;
                // Constant 0 with flag 1 is the platform's long-press haptic that ignores the
                // view's own haptic setting. It is played on the activity's decor view.
                pickerAdapter.fragment.requireActivity().getWindow().getDecorView().performHapticFeedback(0, 1);
                pickerAdapter.fragment.c.beginSelection();
                return false;
            case 1:
                MediaCursorAdapter mediaCursorAdapter = (MediaCursorAdapter) this.owner;
                mediaCursorAdapter.mediaHost.fragment.requireActivity().getWindow().getDecorView().performHapticFeedback(0, 1);
                mediaCursorAdapter.mediaHost.selectionController.beginSelection();
                return false;
            default:
                // Cast to Fragment for the z() call. The owner must still be a PeopleSheetFragment
                // for the later cast to succeed.
                Fragment fragment = (Fragment) this.owner;
                Context context = fragment.z();
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // Without a clipboard service the failure is logged at severe level and the press
                // still counts as consumed. No toast or interaction log follows.
                if (clipboardManager == null) {
                    LogBuilder loggingApi = PeopleSheetFragment.LOGGER.atSevere().withInjectedLogSite("com/google/android/libraries/user/peoplesheet/ui/view/PeopleSheetFragment", "lambda$onCreateView$0", 154, "PeopleSheetFragment.java");
                    loggingApi.log("Failed to get clipboard service");
                    return true;
                }
                PeopleSheetFragment peopleSheetFragment = (PeopleSheetFragment) fragment;
                // The clip label is fixed. The clip text is whatever nameView shows at the moment
                // of the press.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copy display name", peopleSheetFragment.nameView.getText()));
                Toast.makeText(context, 2132017910, Toast.LENGTH_SHORT).show();
                // The logger field is cast to PeopleSheetLogger, so it must be one for this call
                // to work.
                PeopleSheetLogger visualElementLoggerImpl = (PeopleSheetLogger) peopleSheetFragment.veLogger;
                VisualElementType visualElementType = VisualElementType.NAME_LABEL;
                VisualElementType[] types = new VisualElementType[0];
                // Records event 32 (a long press) for the name label with no ancestor types.
                visualElementLoggerImpl.logInteraction(32, visualElementType);
                return true;
        }
    }
}
