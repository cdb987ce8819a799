package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The account's HTTP service: what it was made from (context and account, or the app's parts).
 */
public class HttpService {
  /** What it was made from, in the order its factory hands them. */
  public final List dependencies;

  public HttpService(Object... dependencies) {
    this.dependencies = Arrays.asList(dependencies);
  }
}
