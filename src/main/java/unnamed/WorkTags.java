package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The tags that the work managers keep for themselves on a piece of work: the account's
 * ("tiktok_account_work:<id>", AccountWorkManager) and the TikTok work manager's, which names the
 * work's worker ("tiktok_worker:<name>"). A work spec may carry neither of its own.
 */
public final class WorkTags {
    public static final Pattern ACCOUNT_TAG_PATTERN = Pattern.compile("tiktok_account_work:.*");
    public static final Pattern TIKTOK_TAG_PATTERN = Pattern.compile("tiktok_worker:.*");

    private WorkTags() {
    }

    public static String workerClassTag(String workerName) {
        return "tiktok_worker:" + workerName;
    }

    /** The account tags among the tags. */
    public static List accountTags(Collection tags) {
        List accountTags = new ArrayList();
        for (Object tag : tags) {
            if (ACCOUNT_TAG_PATTERN.matcher((String) tag).matches()) {
                accountTags.add(tag);
            }
        }
        return accountTags;
    }
}
