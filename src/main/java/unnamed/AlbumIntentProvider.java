/*
 * Supplies the Intent that execute launches for album cards.
 */
package unnamed;

import android.content.Intent;

public interface AlbumIntentProvider {

    Intent createAlbumIntent();
}
