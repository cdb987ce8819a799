package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The headers that an image request of an account sends (the app binds PlusImageHeaderProvider,
 * which signs the images that only the account may see).
 */
public interface ImageHeaderProvider {
    Map getHeaders(Context context, int accountId, String url);
}
