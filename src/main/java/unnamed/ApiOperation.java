package unnamed;

import android.content.Context;

/** An operation of one request, whose answer is read by its extension. */
public class ApiOperation extends OperationResult {
  public final Object request;

  public ApiOperation(Context context, ClientFactory client, Descriptor extension, GeneratedMessage request) {
    super(context, client);
    this.request = request;
    addRequest(extension, request, extension.getNumber());
  }

  /** The answer, read as the message of the given extension. */
  public final GeneratedMessage getResponse(Descriptor extension) {
    return getResponse(0, extension);
  }
}
