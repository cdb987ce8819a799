package unnamed;

/**
 * The options of one RPC call: the credentials that it is sent with, the metadata sent with the
 * request, and the metadata read from the response.
 */
public final class RpcRequest {
  public CredentialStrategy credentialStrategy;
  public RequestMetadata requestMetadata = RequestMetadata.DEFAULT_INSTANCE;
  public ResponseMetadata responseMetadata = ResponseMetadata.DEFAULT_INSTANCE;

  public void setRequestMetadata(RequestMetadata requestMetadata) {
    this.requestMetadata = requestMetadata;
  }
}
