package unnamed;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;

/**
 * A component that gives its activity's account state.
 */
public interface AccountStateOwner {
  ActivityAccountState getActivityAccountState();
}
