/*
 * Binder interface through which the panorama service reports a result as two ints, a Bundle and
 * an Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

public interface PanoramaCallbacks extends IInterface {

  public abstract void onResult(int i, Bundle bundle, int j, Intent intent);
}
