package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

public final class AccountUtils {

   private static final Logger2 logger = Logger2.forName("AccountUtils");

   /**
    * Returns the account on this device whose name equals {@code viewerAccountName}, or an absent
    * value if the name is empty, no account matches, or the accounts cannot be read.
    */
   public static Optional2 getViewerAccount(Context context, String viewerAccountName) {
      if (!TextUtils.isEmpty(viewerAccountName)) {
         try {
            Account[] accounts = (AccountsClient.getAccounts(context));

            for (Account viewerAccount : accounts) {
               if (java.util.Objects.equals(viewerAccount.name, viewerAccountName)) {
                  return Optional2.of(viewerAccount);
               }
            }
         } catch (RemoteException | AuthException | ServiceException e) {
            logger.atWarning()
                        .withCause(e)
                        .withInjectedLogSite("com/google/android/libraries/user/peoplesheet/common/AccountUtils", "getViewerAccount", 37,
                        "AccountUtils.java")
                        .log("Failed to get viewer account [%s]",
                        viewerAccountName
                  );
         }
      }

      return EmptyOptional.INSTANCE;
   }

   /** Records that the account's out-of-box profile photo step is done. */
   public static void markProfilePhotoStepDone(Context context, int accountId) {
      ComponentRegistry.get(context, AccountStore.class).getAccountInfo(accountId)
            .putBoolean("oob_profile_photo_step_done", true).commit();
   }

   /** The gaia id of a person id ("g:" and the gaia id), or null for another kind of person. */
   public static String getGaiaId(String personId) {
      return com.google.android.apps.plus.content.EsPeopleData.extractGaiaId(personId);
   }

   /** The stored account with this id as a sharebox posts as it, or null when there is none. */
   public static ShareAccount getAccount(Context context, int accountId) {
      AccountStore store = ComponentRegistry.get(context, AccountStore.class);
      return store.isAccountPresent(accountId) ? new ShareAccount(accountId, store.getAccount(accountId)) : null;
   }

   /** Whether the account's posts stay inside its domain, as the user last chose. */
   public static boolean getRestrictToDomain(Context context, int accountId) {
      return ComponentRegistry.get(context, AccountStore.class).getAccount(accountId).getBoolean2("restrict_to_domain");
   }

   public static void setRestrictToDomain(Context context, int accountId, boolean restrictToDomain) {
      ComponentRegistry.get(context, AccountStore.class).getAccountInfo(accountId)
            .putBoolean("restrict_to_domain", restrictToDomain).commit();
   }
}
