/*
 * Handles taps on picker action tiles. The kind given at construction chooses both the branch and
 * the cast applied to owner. Kind 0, which PickerAdapter uses for its -102 tile, opens a pick
 * screen for a result, or falls back to PickerAdapter.launchPhotosApp. Kind 1 lets a
 * MediaCursorAdapter host show a photo-or-video chooser or go straight to choosePhoto. Any other
 * kind, used for the -101 tile, does the same chooser step through the MediaPickerFragment.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.android.libraries.social.mediapicker.MediaPickerFragment;

public final class MediaClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * Typed as the shared base class. onClick casts it to MediaCursorAdapter for kind 1 and to
     * PickerAdapter for every other kind, so pairing a kind with the wrong owner type throws
     * ClassCastException on the first tap.
     */
    final AbstractCursorAdapter owner;

    public MediaClickListener(MediaCursorAdapter mediaCursorAdapter, int i) {
        this.kind = i;
        this.owner = mediaCursorAdapter;
    }

    public MediaClickListener(PickerAdapter pickerAdapter, int i) {
        this.kind = i;
        this.owner = pickerAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PickerAdapter pickerAdapter = (PickerAdapter) this.owner;
                MediaPickerFragment mediaPickerFragment = pickerAdapter.fragment;
                // When e is false the pick intent is skipped and PickerAdapter's launcher path is
                // used instead.
                if (!mediaPickerFragment.e) {
                    pickerAdapter.launchPhotosApp();
                    return;
                }
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setPackage("com.google.android.apps.photos");
                // When aL() is true the pick is narrowed to images; otherwise any MIME type is
                // offered.
                if (mediaPickerFragment.aL()) {
                    intent.setType("image/*");
                } else {
                    intent.setType("*/*");
                }
                int i = mediaPickerFragment.d_3;
                // Multiple selection is allowed unless d_3 is 1 or 3. For example, d_3 of 2 puts
                // true in the extra.
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", i != 3 && i != 1);
                // Request code 3 tags the result for the fragment. If the fixed package has no
                // activity for the intent, the launcher path is tried instead.
                try {
                    pickerAdapter.fragment.startActivityForResult(intent, 3);
                    return;
                } catch (ActivityNotFoundException e) {
                    pickerAdapter.launchPhotosApp();
                    return;
                }
            case 1:
                MediaCursorAdapter mediaCursorAdapter = (MediaCursorAdapter) this.owner;
                if (mediaCursorAdapter.mediaHost.allowsVideo()) {
                    TiktokMediaPickerPeer mediaHost = mediaCursorAdapter.mediaHost;
                    // Offers two choice strings. The dialog reports back to the host fragment with
                    // request code 4 and also uses the host as its listener.
                    ItemChooserDialog dialog = ItemChooserDialog.newInstance(null, new String[]{mediaHost.fragment.A().getString(2132020374), mediaHost.fragment.A().getString(2132020375)});
                    dialog.setTarget(mediaHost.fragment, 4);
                    dialog.listener = mediaHost;
                    // show runs inside a trace scope that is closed on both the normal and the
                    // failing path. If close also fails during an error, that failure is attached
                    // as suppressed, so the original throwable still propagates.
                    TraceScope trace = TraceSection.begin();
                    try {
                        dialog.show(mediaHost.fragment.getFragmentManager(), "PhotoOrVideo");
                    } catch (Throwable th) {
                        try {
                            trace.close();
                        } catch (Throwable th2) {
                            Utils.addSuppressed(th, th2);
                        }
                        throw th;
                    }
                    trace.close();
                    return;
                }
                mediaCursorAdapter.mediaHost.choosePhoto();
                return;
            default:
                PickerAdapter pickerAdapter2 = (PickerAdapter) this.owner;
                // When t() is false no chooser appears and q() is called. Otherwise the same
                // two-item chooser is shown with request code 4, but with no listener and no trace
                // scope.
                if (!pickerAdapter2.fragment.t()) {
                    pickerAdapter2.fragment.q();
                    return;
                }
                MediaPickerFragment mediaPickerFragment2 = pickerAdapter2.fragment;
                ItemChooserDialog dialog2 = ItemChooserDialog.newInstance(null, new String[]{mediaPickerFragment2.A().getString(2132020374), mediaPickerFragment2.A().getString(2132020375)});
                dialog2.setTarget(mediaPickerFragment2, 4);
                dialog2.show(mediaPickerFragment2.getFragmentManager(), "PhotoOrVideo");
                return;
        }
    }
}
