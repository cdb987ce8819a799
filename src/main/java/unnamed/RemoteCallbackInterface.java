package unnamed;

import android.os.IInterface;

/** The remote side of a callback that a service answers once, with a Bundle. */
public interface RemoteCallbackInterface extends IInterface {
  /** The interface token that both sides write and check. */
  String DESCRIPTOR = "unnamed.RemoteCallbackInterface";

  /** The number of the one transaction, which carries the result. */
  int STUB_ID = 1;
}
