package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A kind of item that a post can embed, loaded by its class name (StoryPostEmbedClientItemEntry):
 * which items it takes, their view in a post and their preview in the share box.
 */
public abstract class ClientItemEntry {
    public abstract boolean supportsItem(ClientItem clientItem);

    public abstract ClientItemView createItemView(Context context, AccountStatus account, String ownerId, ClientItem clientItem, Acl acl, String activityId);

    public abstract View createPreviewView(Context context, String ownerId, ClientItem clientItem);
}
