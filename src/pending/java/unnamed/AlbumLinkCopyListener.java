package unnamed;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

/**
 * ClickDispatcher's kind 7 and its AlbumLinkDialogFragment constructor, moved here word for word:
 * a tap on the album link copies it. Only AlbumLinkDialogFragment (of AlbumShareActivity's
 * ProfileEditorHost, which nothing starts) builds it.
 */
public final class AlbumLinkCopyListener implements View.OnClickListener {
    private final int action;
    private final Object target;

    public AlbumLinkCopyListener(AlbumLinkDialogFragment albumLinkDialogFragment, int i) {
        this.action = i;
        this.target = albumLinkDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        AlbumLinkDialogFragment albumLinkDialogFragment = (AlbumLinkDialogFragment) this.target;
        ((ClipboardManager) albumLinkDialogFragment.requireActivity().getSystemService("clipboard")).setText(albumLinkDialogFragment.albumUrl);
        Toast.makeText(albumLinkDialogFragment.getActivity(), 2132017359, 0).show();
    }
}
