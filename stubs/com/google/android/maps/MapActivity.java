// Stand-in for the Maps add-on's com.google.android.maps.MapActivity (outside code): the
// framework's Activity that hosts a MapView.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    /** Whether the map shows a route; a map service would count it. */
    protected abstract boolean isRouteDisplayed();
}
