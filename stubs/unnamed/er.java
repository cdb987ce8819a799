// Stand-in for the minified AlertDialog of the AndroidX appcompat library (not fetched), under the
// name its callers use: the framework's AlertDialog, with b as getButton.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class er extends AlertDialog {
  public er(Context context) {
    super(context);
  }

  public Button b(int which) {
    return getButton(which);
  }
}
