package unnamed;

import android.content.Context;

/**
 * Reads one page of a square's members from the server. A null page token asks for the first
 * page; a null page limit leaves the page size to the server.
 */
public final class ReadSquareMembersOperation {
    public final ApiOperation operation;

    public ReadSquareMembersOperation(Context context, ClientFactory client, String squareId,
            int memberListType, Integer pageLimit, String pageToken) {
        MessageBuilder builder = ReadSquareMembersRequest.DEFAULT_INSTANCE.newBuilder();
        ReadSquareMembersRequest request = (ReadSquareMembersRequest) builder.instance;
        request.squareId = squareId;
        request.memberListType = memberListType;
        if (pageLimit != null) {
            request.pageLimit = pageLimit;
        }
        if (pageToken != null) {
            request.pageToken = pageToken;
        }
        this.operation = new ApiOperation(context, client, ReadSquareMembersRequest.METHOD,
                (GeneratedMessage) builder.build());
    }

    public void execute() {
        operation.execute();
    }

    public boolean hasError() {
        return operation.hasError();
    }

    public Exception getException() {
        return operation.getException();
    }

    /** The page read, or null when the request failed. */
    public ReadSquareMembersResponse getResponse() {
        if (operation.hasError(0)) {
            return null;
        }
        return (ReadSquareMembersResponse) operation.getResponse(ReadSquareMembersRequest.METHOD);
    }

    /** The token of the next page, or null after the last page. */
    public String getNextPageToken() {
        ReadSquareMembersResponse response = getResponse();
        if (response == null || response.nextPageToken.isEmpty()) {
            return null;
        }
        return response.nextPageToken;
    }
}
