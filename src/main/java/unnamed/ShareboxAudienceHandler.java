package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.apps.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user choose the sharebox's audience from the special audiences (the domain only for an
 * account whose posts are restricted to its domain), and sets it on the ShareboxAclProvider.
 */
public final class ShareboxAudienceHandler {
    private final ShareboxAclProvider aclProvider;
    private final ShareboxAccountData accountData;

    public ShareboxAudienceHandler(ShareboxAclProvider aclProvider, ShareboxAccountData accountData) {
        this.aclProvider = aclProvider;
        this.accountData = accountData;
    }

    /** The audiences that the account may choose, in the order they are offered. */
    public List<String> getChoices() {
        List<String> choices = new ArrayList<>();
        if (accountData.restricted) {
            choices.add(ShareboxAclProvider.DOMAIN);
        }
        choices.add(ShareboxAclProvider.PUBLIC);
        choices.add(ShareboxAclProvider.MY_CIRCLES);
        choices.add(ShareboxAclProvider.EXTENDED_CIRCLES);
        return choices;
    }

    /** The audience that a new post starts with. */
    public String getDefaultAudience() {
        return getChoices().get(0);
    }

    /** Shows the choices; a chosen one becomes the audience, then onChanged runs. */
    public void chooseAudience(Context context, final Runnable onChanged) {
        final List<String> choices = getChoices();
        CharSequence[] labels = new CharSequence[choices.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ShareboxAclProvider.getLabel(context, choices.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.sharing_audience_category)
                .setSingleChoiceItems(labels, choices.indexOf(aclProvider.getAudience()), (dialog, which) -> {
                    aclProvider.setAudience(choices.get(which));
                    dialog.dismiss();
                    onChanged.run();
                })
                .show();
    }
}
