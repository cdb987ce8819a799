/*
 * Shows a non-cancelable dialog that displays an album URL, taken from the fragment arguments, in
 * a clickable text view. onCreate reads album_url and is_public before onCreateDialog builds the
 * dialog, so both values are set by the time the layout is filled. Both buttons report to onClick,
 * which acts only on the negative one.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class AlbumLinkDialogFragment extends BaseAndroidFragment implements DialogInterface.OnClickListener {
    public String albumUrl;

    private boolean isPublic;
    private TextView urlView;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        View layout = getActivity().getLayoutInflater().inflate(2131623993, null);
        this.urlView = (TextView) layout.findViewById(2131427491);
        this.urlView.setText(this.albumUrl);
        this.urlView.setOnClickListener(new ClickDispatcher(this, 7));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(getString(2132017357)).setCancelable(false).setView(layout);
        builder.setPositiveButton(2132018984, this);
        // The negative button exists only for albums that are not public, so only then can onClick
        // receive -2.
        if (!this.isPublic) {
            builder.setNegativeButton(2132019627, this);
        }
        return builder.create();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing album_url leaves a null URL in the text view, and a missing is_public reads as
        // false, which adds the negative button.
        this.albumUrl = arguments.getString("album_url");
        this.isPublic = arguments.getBoolean("is_public");
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // -2 is BUTTON_NEGATIVE. The toast shows only when the target fragment is a
        // ProfileEditorHost.
        if (which == -2 && (getTargetFragment() instanceof ProfileEditorHost)) {
            Toast.makeText(((ProfileEditorHost) getTargetFragment()).getActivity(), 2132019727, Toast.LENGTH_LONG).show();
        }
    }
}
