/*
 * Callback interface that receives a list of accounts and an account selection with its
 * preferences editor.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface AccountListener2 {

  void onAccountsChanged(List accounts);

  void onAccountSelected(Context accountAdapter, PreferencesEditor gaiaId);

}
