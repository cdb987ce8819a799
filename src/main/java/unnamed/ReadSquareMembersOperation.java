package unnamed;

import android.content.Context;

/**
 * Reads one page of a square's members from the server with the square-members method
 * (GroupMessage, answered by a ChatMessage of members). A null page token asks for the first page;
 * the request has no page size, so the server picks it.
 */
public final class ReadSquareMembersOperation {
    public final ApiOperation operation;

    public ReadSquareMembersOperation(Context context, ClientFactory client, String squareId,
            int memberListType, Integer pageLimit, String pageToken) {
        MessageBuilder builder = GroupMessage.DEFAULT_INSTANCE.createBuilder();
        GroupMessage request = (GroupMessage) builder.instance;
        request.headline = squareId;
        request.total = memberListType;
        request.count = 3;
        if (pageToken != null) {
            request.subtitle = pageToken;
            request.count |= 4;
        }
        this.operation = new ApiOperation(context, client, GroupMessage.DESCRIPTOR,
                builder.build());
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
        MessageBuilder builder = ReadSquareMembersResponse.DEFAULT_INSTANCE.newBuilder();
        ((ReadSquareMembersResponse) builder.instance).members =
                ((ChatMessage) operation.getResponse(ChatMessage.DESCRIPTOR)).messages;
        return (ReadSquareMembersResponse) builder.build();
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
