package unnamed;

import android.content.Intent;
import android.text.TextUtils;

/**
 * What the share intent points at: its text (EXTRA_TEXT, after its subject when it has one), as
 * the post's text starts with it.
 */
public final class ShareboxTargetProvider {
    private String text = "";

    void readIntent(Intent intent) {
        String shared = intent.getStringExtra(Intent.EXTRA_TEXT);
        String subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
        if (TextUtils.isEmpty(subject) || TextUtils.equals(subject, shared)) {
            text = shared == null ? "" : shared;
        } else {
            text = TextUtils.isEmpty(shared) ? subject : subject + "\n" + shared;
        }
    }

    public String getText() {
        return text;
    }
}
