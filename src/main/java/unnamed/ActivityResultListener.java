/*
 * Callback that receives an int code and an Intent when a result is delivered.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener {

    void onResult(int i, Intent intent);
}
