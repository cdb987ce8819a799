/*
 * Show listener for the link dialog. Once shown, it looks up the dialog's views, stores the link
 * field on the peer and attaches the click handlers.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ImageView;

public final class LinkPreviewDialogShowListener implements DialogInterface.OnShowListener {
    public final LinkPreviewPeer peer;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        LinkPreviewPeer peer = this.peer;
        AlertDialog2 dialog = (AlertDialog2) dialogInterface;
        ImageView imageView = (ImageView) dialog.findViewById(2131427902);
        // The peer keeps this field for later use, and it stays null until the dialog has been
        // shown.
        peer.linkEditText = (EditText) dialog.findViewById(2131429457);
        imageView.setOnClickListener(new ClickHandler3(peer, 16));
        // Button -1 is the positive button. The listener set here replaces the null one given to
        // the builder, and accountComponent wraps it with a label.
        dialog.getButton(-1).setOnClickListener(peer.accountComponent.wrapClickListener(new ClickHandler3(peer, 17, null), "Previewed new link"));
    }

    public LinkPreviewDialogShowListener(LinkPreviewPeer peer) {
        this.peer = peer;
    }
}
