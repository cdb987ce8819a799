/*
 * Handles content that an input method commits, acting on a kind fixed at construction. Kind 0
 * inserts an image into a RichTextEditor. Kind 1 repackages the content as a ClipData and hands it
 * to the view's receive-content path. Any other kind passes the call to the target's l method.
 * When the input method grants read access on API level 25 and above, that permission is requested
 * first, and a failure makes the commit return false. The result is true when the content was
 * taken.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import com.google.android.libraries.social.sharekit.comments.MentionMultiAutoCompleteTextView;
import com.google.android.libraries.social.sharekit.comments.RichComposeBox;

public final class ContentCommitCallback implements CommitContentListener {
    /**
     * Picks the branch in onCommitContent; kind 0 casts the target to RichTextEditor and kinds 2
     * and above cast it to MentionMultiAutoCompleteTextView, so kind must match the target's
     * actual type.
     */
    private final int kind;
    public final View target;

    @Override
    public final boolean onCommitContent(StringResolver stringResolver, int flags, Bundle opts) {
        boolean imageInserted = false;
        switch (kind) {
            case 0:
                // Insert a committed image into the rich text editor.
                View view = target;
                String mimeType = null;
                String[] array = RichTextEditor.IMAGE_MIME_TYPES;
                int length = array.length;
                // Finds the first supported image type declared by the clip description, checking
                // the first three entries in array order.
                for (int i = 0; i < 3; i++) {
                    String s = array[i];
                    ClipDescription clipDescription = stringResolver.getClipDescription();
                    if (clipDescription.hasMimeType(s)) {
                        mimeType = s;
                        break;
                    }
                }
                // Content with no supported image type returns false before any permission is
                // requested.
                if (mimeType != null) {
                    // Read access is requested before the URI is used; if the request throws, the
                    // commit is refused.
                    if (Build.VERSION.SDK_INT >= 25 &&
                            (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                        try {
                            ((InputContentInfo) ((ContentInfoImpl) stringResolver.value).getPlatformInfo()).requestPermission();
                        } catch (Exception e) {
                            return false;
                        }
                    }
                    Uri uri = stringResolver.getUri();
                    ObjectDelegate objectDelegate = ((RichTextEditor) view).imageSupport;
                    // Without imageSupport nothing is inserted, yet the commit still reports true;
                    // a missing clip label becomes an empty description.
                    if (objectDelegate != null) {
                        CharSequence label = stringResolver.getClipDescription().getLabel();
                        String description = label != null ? label.toString() : "";
                        ((MentionCallback) objectDelegate.delegate).onImageCommitted(uri, mimeType, description);
                    }
                    imageInserted = true;
                }
                return imageInserted;
            case 1:
                // Hand the committed content to the view as received content.
                View v = target;
                // The platform content info is attached to the extras only when read access was
                // granted, so the receiver can hold that permission.
                if (Build.VERSION.SDK_INT >= 25 &&
                        (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                    try {
                        ((InputContentInfo) ((ContentInfoImpl) stringResolver.value).getPlatformInfo()).requestPermission();
                    } catch (Exception e) {
                        return false;
                    }
                    Object obj = stringResolver.value;
                    Object info = ((ContentInfoImpl) obj).getPlatformInfo();
                    if (opts == null) {
                        opts = new Bundle();
                    } else {
                       // A copy is made so the caller's Bundle is not changed by the added extra.
                       opts = new Bundle(opts);
                    }
                    opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) info);
                }
                ClipData clipData = new ClipData(
                        stringResolver.getClipDescription(),
                        new ClipData.Item(stringResolver.getUri()));
                ContentInfoBuilder payload;
                // Builds the payload with the platform builder on API level 31 and above, and with
                // the compat builder below that.
                if (Build.VERSION.SDK_INT >= 31) {
                    payload = new PlatformContentInfoBuilder(clipData, 2);
                } else {
                    payload = new CompatContentInfoBuilder(clipData, 2);
                }
                payload.setLinkUri(((ContentInfoImpl) stringResolver.value).getLinkUri());
                payload.setExtras(opts);
                Object remaining = ContentReceiverHelper.performReceiveContent(v, ContentInfoFactory.build(payload));
                // performReceiveContent returns whatever content was not consumed; null means all
                // of it was taken, so the commit succeeds.
                return remaining == null;
            case 2:
                return ((MentionMultiAutoCompleteTextView) target).l(stringResolver, flags);
            // Unknown kinds take the same path as kind 2.
            default:
                return ((MentionMultiAutoCompleteTextView) target).l(stringResolver, flags);
        }
    }

    public ContentCommitCallback(RichTextEditor target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ContentCommitCallback(RichComposeBox target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ContentCommitCallback(MentionMultiAutoCompleteTextView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ContentCommitCallback(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
