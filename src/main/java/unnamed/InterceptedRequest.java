package unnamed;

/** A request as RequestInterceptors see it: its kind and the headers that it is sent with. */
public final class InterceptedRequest {
  public final int kind;
  public final Headers headers = new Headers();

  public InterceptedRequest(int kind) {
    this.kind = kind;
  }
}
