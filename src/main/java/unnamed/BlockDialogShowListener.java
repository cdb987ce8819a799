/*
 * Runs when the block confirmation dialog appears and rewrites its message view so that it ends
 * with a tappable link to the blocked-people help page. The new text is the stored title, a space,
 * and then the link text, with an IntentSpan covering the whole link text. The peer supplies the
 * activity used both to build the help URL and to start the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public final class BlockDialogShowListener implements DialogInterface.OnShowListener {
    public final BlockProfilePeer peer;
    public final String title;
    public final String linkText;

@Override
public final void onShow(DialogInterface dialogInterface) {
    BlockProfilePeer peer2 = peer;
    String string = title;
    String string2 = linkText;
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
    Spannable spannableString = new SpannableString(string2);
    Activity activity = peer2.activity;
    // The help URL is built through MediaHelper from a resource string, so it follows the
    // activity's resources.
    Uri helpUrl2 = MediaHelper.getHelpUrl2(activity, activity.getString(R.string.help_url_blocked_people));
    Intent intent= new Intent("android.intent.action.VIEW", helpUrl2);
    // The new-document flag makes the help page open as its own task entry instead of inside this
    // activity's stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    spannableString.setSpan(new IntentSpan(peer2.activity, intent), 0, string2.length(), 33);
    spannableStringBuilder.append((CharSequence) " ").append(spannableString);
    // Assumes the dialog is an AlertDialog2 with the standard message view; the lookup runs in
    // onShow, when that view exists.
    TextView textView = (TextView) ((AlertDialog2) dialogInterface).findViewById(android.R.id.message);
    textView.setText(spannableStringBuilder);
    // Without LinkMovementMethod the span would be drawn, but taps would not reach the IntentSpan.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setClickable(true);
}

    public BlockDialogShowListener(BlockProfilePeer blockProfilePeer, String str, String str2) {
        this.peer=blockProfilePeer;
        this.title=str;
        this.linkText=str2;
    }
}
