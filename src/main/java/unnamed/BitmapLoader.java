/*
 * Starts an image load for a URL at a size, reporting to a listener.
 */
package unnamed;

import android.content.Context;

public interface BitmapLoader
{
    Request load(final Context context, final String url, final int size, final int options, final RequestListener listener);
}
