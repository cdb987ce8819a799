package unnamed;

import android.content.Context;

import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

/** What a ShareTask posts: the account, the comment, the audience, the items, the link and the embed. */
public final class ShareRequestBuilder {
    public Context context;
    public int accountId;
    public ClientEvent event;
    public String callingPackage;
    public String url;
    public String deepLinkUrl;
    public Acl acl;
    public Acl domainAudience;
    public String shareContext;
    public String comment;
    public ArrayList shareables;
    public Data.Location location;
    public boolean isRegularPost;
    public String sourceInfo;
    public Message embed;
    public EmbedInfo embedInfo;
    public String albumTitle;
    public String albumId;
    public String albumOwnerId;
    public String sourcePackage;
    public String sourceId;
    public String sourceLabel;
}
