package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

/**
 * Asks how many posts of a square ("square_id" argument) the stream shows: one choice per volume
 * level, which goes to the listener (VolumeListener.applyVolume) before the dialog closes.
 */
public final class SquareVolumeDialogFragment extends BaseAndroidFragment {
    private static final VolumeLevel[] LEVELS = {
        VolumeLevel.LESS, VolumeLevel.NORMAL, VolumeLevel.MORE, VolumeLevel.NOTIFY,
    };

    public VolumeListener listener;

    @Override
    public Dialog a(Bundle savedInstanceState) {
        final String squareId = getArguments().getString("square_id");
        String[] labels = {
            getString(R.string.square_volume_less), getString(R.string.square_volume_normal),
            getString(R.string.square_volume_more), getString(R.string.square_volume_notify),
        };
        return new AlertDialog.Builder(getActivity())
            .setTitle(R.string.square_volume_title)
            .setItems(labels, (dialog, which) -> {
                if (listener != null) {
                    listener.applyVolume(squareId, LEVELS[which]);
                }
            })
            .create();
    }
}
