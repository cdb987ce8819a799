/*
 * Holds the inputs for a CopyPhotosByShareTask. The constructor rejects account id -1 and starts
 * mediaIds and mediaKeys at the same ImmutableList.of(); mediaKeys is final, while label, mediaIds
 * and variant stay assignable afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public final class CopyRequestBuilder {
    public final Context context;
    public final int accountId;
    public String label;
    public Collection mediaIds;
    public final Collection mediaKeys;
    public int variant;

    public CopyRequestBuilder(Context context, int accountId) {
        this.mediaIds = ImmutableList.of();
        this.mediaKeys = mediaIds;
        Preconditions.checkArgument(accountId != -1);
        this.context = context;
        this.accountId = accountId;
    }
}
