/*
 * Implements IntentFactoryApi by passing the context, account id and query straight to
 * SocialIntentHelper builders. Post maps to buildSearchIntent, profile to buildHashtagIntent,
 * photo to buildPeopleIntent and event to buildPlainSearchIntent. Each method switches on the
 * constructor's int, but case 0 and default call the same builder, so the returned Intent does not
 * depend on that value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory2 implements IntentFactoryApi {

	/**
	 * Selector set once by the constructor; any int is accepted.
	 */
	private final int type;

   public IntentFactory2(int p) {type = p;}

   @Override
   public Intent getPostIntent(Context context, int accountId, String query) {

		switch (type) {
			case 0:
		      return SocialIntentHelper.buildSearchIntent(context, accountId, query);
			default:
		      return SocialIntentHelper.buildSearchIntent(context, accountId, query);
		}

    }

   @Override
   public Intent getProfileIntent(Context context, int accountId, String query) {

		switch (type) {
			case 0:
		      return SocialIntentHelper.buildHashtagIntent(context, accountId, query);
			default:
		      return SocialIntentHelper.buildHashtagIntent(context, accountId, query);
		}

    }

   @Override
   public Intent getPhotoIntent(Context context, int accountId, String query) {

		switch (type) {
			case 0:
		      return SocialIntentHelper.buildPeopleIntent(context, accountId, query);
			default:
		      return SocialIntentHelper.buildPeopleIntent(context, accountId, query);
		}

    }

   @Override
   public Intent getEventIntent(Context context, int accountId, String query) {

	   switch (type) {
			case 0:
            return SocialIntentHelper.buildPlainSearchIntent(context, accountId, query);
			default:
            return SocialIntentHelper.buildPlainSearchIntent(context, accountId, query);
		}

    }

}
