/*
 * Passes the result of a permission request on to the fragment that asked for it. It turns a map
 * from permission name to granted flag into a name array and an int array. It then polls the first
 * PermissionRequest from the manager's p and looks the fragment up by that request's who string
 * through a.c. Finally it calls that fragment's ad with the request code and both arrays.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import java.util.ArrayList;
import java.util.Map;

final class PermissionResultHandler
implements PermissionCallback {
    final FragmentManager host;

    @Override
    public final void onResult(Object object) {
        Map map = (Map) object;
        // Names and results pair up by index, which relies on the map's keySet() and values()
        // iterating in the same order.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList results = new ArrayList<>(map.values());
        int[] grantResults = new int[results.size()];
        for (int i = 0; i < results.size(); i++) {
            // true becomes 0 and false becomes -1; a null value throws NullPointerException when
            // unboxed.
            grantResults[i] = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
        }
        PermissionRequest request = (PermissionRequest) this.host.p.pollFirst();
        // When no request is queued, nothing is delivered.
        if (request == null) {
            new StringBuilder().append("No permissions were requested for ").append(this);
            return;
        }
        String who = request.a;
        int requestCode = request.b;
        Fragment fragment = this.host.a.c(who);
        // When no fragment is found for the request, the result is dropped.
        if (fragment == null) {
            return;
        }
        fragment.ad(requestCode, permissions, grantResults);
    }

    public PermissionResultHandler(FragmentManager fragmentManager) {
        this.host = fragmentManager;
    }
}
