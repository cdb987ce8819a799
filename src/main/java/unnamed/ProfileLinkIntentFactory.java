/*
 * Turns a profile link into a VIEW intent for ProfileActivity. redirect takes the numeric id from
 * a path of the form /digits or /digits/posts. buildProfileIntent wraps that id in a
 * ProfileOptions message, adds the account to the intent, and stores the options as the profile
 * stream arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.profile.stream.ProfileActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProfileLinkIntentFactory implements NavigationRedirector {
   /**
    * matches() must cover the whole path. For example, /12345 yields 12345, while /12345/posts
    * fails this pattern and falls through to POSTS_PATTERN.
    */
   private static final Pattern PROFILE_ID_PATTERN = Pattern.compile("/(\\d+)");
   private static final Pattern POSTS_PATTERN = Pattern.compile("/(\\d+)\\/posts");
   private final Context context;

   private final Intent buildProfileIntent(ProfileData profileData, String profileId) {
      MessageBuilder builder = ProfileOptions.defaultInstance.createBuilder();
      if(!builder.message.isMutable()) {
         builder.copyOnWrite();
      }

      ProfileOptions options = (ProfileOptions)builder.message;
      profileId.getClass();
      options.version |= 1;
      options.label = profileId;
      ProfileOptions builtOptions = (ProfileOptions)builder.build();
      Context context = this.context;
      Intent intent = new Intent(context, ProfileActivity.class);
      AccountIntents.putAccount(intent, profileData);
      SocialIntentHelper.putProfileStreamArguments(builtOptions, intent);
      return intent.setAction("android.intent.action.VIEW");
   }

   @Override
   public final Intent redirect(ProfileData profileData, Uri uri, CardMetadata metadata, Matcher matcher) {
      String path = uri.getPath();
      Matcher idMatcher = PROFILE_ID_PATTERN.matcher(path);
      if(idMatcher.matches()) {
         return this.buildProfileIntent(profileData, idMatcher.group(1));
      }

      Matcher postsMatcher = POSTS_PATTERN.matcher(path);
      if(!postsMatcher.matches()) {
         // Any other shape, such as /12345/about, is treated as a routing error and throws
         // AssertionError.
         throw new AssertionError("Fail fast because URI should\'ve matched Profile stream regex");
      }

      return this.buildProfileIntent(profileData, postsMatcher.group(1));
   }

   public ProfileLinkIntentFactory(Context context) {
      this.context = context;
   }
}
