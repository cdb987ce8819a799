/*
 * Creates an Intent from an int code, a Uri and a Bundle of extras.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public interface IntentFactory3 {

    Intent createIntent(int i, Uri uri, Bundle bundle);
}
