package unnamed;

import android.net.Uri;

/** Told when a link is chosen for a text input: its URI, the text that showed it and its label. */
public interface LinkSelectionListener {
    void onLinkSelected(Uri uri, String text, String label);
}
