package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.apps.plus.util.HelpUrl;

/** The help item of a squares screen: opens the help page of the screen's topic (HelpContextBinding). */
public final class DefaultMenuItemHandler implements ActivityAction {
    @Override
    public boolean run(Activity activity) {
        HelpContextBinding help = ComponentRegistry.getOptional(activity, HelpContextBinding.class);
        if (help == null) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, HelpUrl.getHelpUrl(activity, help.helpContext)));
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
