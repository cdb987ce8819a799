// Stand-in for android.support.v7.app.AlertController.RecycleListView (Android support library,
// not fetched), under the binary name that the app's files import and its layouts inflate: the
// framework's ListView that an alert dialog shows its items in.
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        super(context);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
