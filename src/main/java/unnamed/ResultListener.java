/*
 * Callback that receives a list of retry ids.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
  public void onResults(List retryIds);
}
