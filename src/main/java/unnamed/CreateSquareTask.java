/*
 * Sends one CreateSquare call for an account and turns the reply into a TaskResult. On failure the
 * result carries the call's error code and exception; on success its extras carry the new square's
 * id.
 */
package unnamed;

import android.content.Context;

/**
 * Creates a square for the account through the squares service's CreateSquare method; the
 * result's extras hold the new square's id under "square_id" (ResultCallbackHandler kind 12).
 */
public final class CreateSquareTask extends RpcTask2 {
  /** The id of CreateSquare on the RPC batch, as SquaresDataServiceDescriptor gives it. */
  static final int METHOD_ID = 88238325;

  private final int accountId;
  private final String name;
  private final int visibility;
  private final boolean restrictToDomain;

  public CreateSquareTask(int accountId, String name, int visibility, boolean restrictToDomain) {
    super("CreateSquareTask");
    this.accountId = accountId;
    this.name = name;
    this.visibility = visibility;
    this.restrictToDomain = restrictToDomain;
  }

  @Override
  public final TaskResult doInBackground(Context context) {
    ClientBuilder clientBuilder = ClientFactory.newBuilder();
    clientBuilder.setAccount(context, accountId);
    OperationResult operation = new OperationResult(context, clientBuilder.build());
    MessageBuilder builder = CreateSquareRequest.DEFAULT_INSTANCE.newBuilder();
    // The builder starts from the shared DEFAULT_INSTANCE, and the fields below are written
    // straight onto builder.instance. ensureOwnCopy first gives the builder a private copy, so
    // those writes do not change the default.
    if (!builder.instance.isMutable()) {
      builder.ensureOwnCopy();
    }
    CreateSquareRequest request = (CreateSquareRequest) builder.instance;
    request.name = name;
    request.visibility = visibility;
    request.restrictToDomain = restrictToDomain;
    operation.addRequest(null, (CreateSquareRequest) builder.build(), METHOD_ID);
    operation.execute();
    // A negative index means the batch holds no reply for METHOD_ID. That case is treated like an
    // error, so getResponse is never asked for a missing entry.
    int index = operation.getResponseIndex(METHOD_ID);
    if (operation.hasError() || index < 0) {
      return new TaskResult(operation.getErrorCode(), operation.getException(), null);
    }
    CreateSquareResponse response =
        (CreateSquareResponse) operation.getResponse(index, CreateSquareResponse.DEFAULT_INSTANCE);
    TaskResult result = new TaskResult(true);
    result.getExtras().putString("square_id", response.squareId);
    return result;
  }
}
