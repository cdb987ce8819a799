package unnamed;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loads the preview of a link for the sharebox (UrlLoadingController): the server's link preview
 * (the request that CommentComposer sends for a comment's link), sent for the account in the
 * background; its answer's header is the link's attribute, null when the server answered none.
 */
public final class UrlLoader extends AsyncTaskLoader {
    private final int accountId;
    private final String url;
    private final int requestType;
    private final int linkDetection;

    /**
     * linkDetection is the link detection level counted from 1, as the controller keeps it; the
     * request carries it less one.
     */
    public UrlLoader(Context context, int accountId, String url, int requestType, int linkDetection) {
        super(context);
        this.accountId = accountId;
        this.url = url;
        this.requestType = requestType;
        this.linkDetection = linkDetection;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public Object loadInBackground() {
        if (url == null || url.isEmpty()) {
            return null;
        }
        MessageBuilder builder = RequestMessage.defaultInstance.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        RequestMessage request = (RequestMessage) builder.instance;
        request.type = requestType;
        request.level = linkDetection - 1;
        request.label = url;
        MessageBuilder spec = CardRequestSpec.defaultInstance.newBuilder();
        spec.setType(CardType.BASIC);
        request.payload = (CardRequestSpec) spec.build();
        request.flags |= 1 | 2 | 4 | 8;
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(getContext(), accountId);
        ApiOperation operation = new ApiOperation(getContext(), clientBuilder.build(), RequestMessage.DESCRIPTOR,
                (RequestMessage) builder.build());
        operation.execute();
        if (operation.hasError()) {
            return null;
        }
        ResponseMessage response = (ResponseMessage) operation.getResponse(0, ResponseMessage.DEFAULT_INSTANCE);
        return response != null ? response.header : null;
    }
}
