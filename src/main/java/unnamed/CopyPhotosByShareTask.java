/*
 * Performs the copyphotosbyshare RPC for one account. buildRequest wraps a CopyPhotosSubRequest
 * inside a SummaryRecord that also holds a DetailRecord. The sub-request carries the album name if
 * known, either the photo ids or the fallback ids, an empty payload, and share mode 1 when
 * selected. handleResponse reads the account sub-response, adopts its album name when none was
 * given, and exposes its responseItems. parseResponse returns the session or its default.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class CopyPhotosByShareTask extends RpcTask {
    private final int shareMode;
    private String albumName;
    public List responseItems;
    private final ImmutableList photoIds;
    private final ImmutableList fallbackIds;

    /**
     * The RPC client is built for the builder's account, and the builder's label, ids and variant
     * are read once here.
     */
    public CopyPhotosByShareTask(CopyRequestBuilder builder) {
        super(builder.context, createClientBuilder(builder.context, builder.accountId).build(),
                "copyphotosbyshare", SummaryRecord.DEFAULT_INSTANCE, AccountInfo.DEFAULT_INSTANCE);
        this.albumName = builder.label;
        this.photoIds = ImmutableList.copyOf(builder.mediaIds);
        this.fallbackIds = ImmutableList.copyOf(builder.mediaKeys);
        this.shareMode = builder.variant;
    }

    private static ClientBuilder createClientBuilder(Context context, int accountId) {
        ClientBuilder builder = ClientFactory.newBuilder();
        builder.setAccount(context, accountId);
        return builder;
    }

    @Override
    protected final SessionInfo parseResponse(GeneratedMessage response) {
        SessionInfo info = ((AccountInfo) response).session;
        // A missing session yields DEFAULT_INSTANCE, so the result is never null.
        return info == null ? SessionInfo.DEFAULT_INSTANCE : info;
    }

    @Override
    protected final GeneratedMessage buildRequest(GeneratedMessage request) {
        SummaryRecord req = (SummaryRecord) request;
        MessageBuilder requestBuilder = SummaryRecord.DEFAULT_INSTANCE.newBuilder();

        DetailRecord detail = createDetail();
        // Every write first makes the builder's instance mutable; detail is then stored with
        // presence bit 1, and getClass rejects a null detail.
        if (!requestBuilder.instance.isMutable()) requestBuilder.makeMutable();
        SummaryRecord mutable = (SummaryRecord) requestBuilder.instance;
        detail.getClass();
        mutable.detail = detail;
        mutable.count |= 1;

        MessageBuilder subRequestBuilder = CopyPhotosSubRequest.DEFAULT_INSTANCE.newBuilder();

        // With no album name the sub-request carries none, and handleResponse later takes the name
        // from the response.
        if (TextUtils.isEmpty(this.albumName)) {
            String newAlbum = null;
            if (!TextUtils.isEmpty(newAlbum)) {
                if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
                CopyPhotosSubRequest sub = (CopyPhotosSubRequest) subRequestBuilder.instance;
                throw null;
            }
            if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
            CopyPhotosSubRequest sub = (CopyPhotosSubRequest) subRequestBuilder.instance;
        } else {
            String name = this.albumName;
            if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
            CopyPhotosSubRequest sub = (CopyPhotosSubRequest) subRequestBuilder.instance;
            name.getClass();
            sub.bitField0 |= 1;
            sub.albumName = name;
        }

        // Photo ids win over fallback ids: with photoIds [a, b] and fallbackIds [c], only a and b
        // are sent; fallbackIds are used only when photoIds is empty.
        if (this.photoIds.isEmpty()) {
            ImmutableList fids = this.fallbackIds;
            if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
            CopyPhotosSubRequest target = (CopyPhotosSubRequest) subRequestBuilder.instance;
            ProtoList list = target.fallbackIds;
            // The repeated field is replaced by a mutable copy before addAll appends to it.
            if (!list.isMutable()) {
                target.fallbackIds = GeneratedMessage.mutableCopy(list);
            }
            GeneratedMessage.addAll(fids, target.fallbackIds);
        } else {
            ImmutableList pids = this.photoIds;
            if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
            CopyPhotosSubRequest target = (CopyPhotosSubRequest) subRequestBuilder.instance;
            ProtoList list = target.photoIds;
            if (!list.isMutable()) {
                target.photoIds = GeneratedMessage.mutableCopy(list);
            }
            GeneratedMessage.addAll(pids, target.photoIds);
        }

        ByteBlob2 empty = ByteBlob2.EMPTY;
        if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
        CopyPhotosSubRequest target = (CopyPhotosSubRequest) subRequestBuilder.instance;
        empty.getClass();
        target.payload = empty;
        // The empty payload is always set, marked by presence bit 0x400.
        target.bitField0 |= 0x400;

        // Any other share mode leaves the field at its default with bit 8 clear.
        if (this.shareMode == 1) {
            if (!subRequestBuilder.instance.isMutable()) subRequestBuilder.makeMutable();
            CopyPhotosSubRequest target2 = (CopyPhotosSubRequest) subRequestBuilder.instance;
            target2.shareMode = 1;
            target2.bitField0 |= 8;
        }

        // The sub-request is built before being stored, with bit 2, next to detail in the outer
        // request.
        CopyPhotosSubRequest builtSub = (CopyPhotosSubRequest) subRequestBuilder.build();
        if (!requestBuilder.instance.isMutable()) requestBuilder.makeMutable();
        SummaryRecord finalReq = (SummaryRecord) requestBuilder.instance;
        builtSub.getClass();
        finalReq.summary = builtSub;
        finalReq.count |= 2;
        return (SummaryRecord) requestBuilder.build();
    }

    @Override
    protected final void handleResponse(Object response) {
        CopyPhotosSubResponse sub = ((AccountInfo) response).account;
        // A missing account message becomes the default instance so the reads below do not hit
        // null.
        if (sub == null) sub = CopyPhotosSubResponse.DEFAULT_INSTANCE;
        // A name supplied by the caller is kept; only an empty one is replaced by the server's.
        if (TextUtils.isEmpty(this.albumName)) {
            String name = sub.albumName;
            this.albumName = name;
        }
        ProtoList items = sub.items;
        DefaultValues extra = sub.extra == null ? DefaultValues.DEFAULT_INSTANCE : null;
        // responseItems stays null until a response has been handled.
        this.responseItems = sub.responseItems;
    }
}
