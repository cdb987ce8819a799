package unnamed;

import com.google.android.gms.common.api.Status;

/** What a call to a service came to; its status tells whether it worked. */
public interface Result {
  Status getStatus();
}
