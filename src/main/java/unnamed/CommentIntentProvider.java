package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Makes the intent of a post's comment screen for an account (the notification's comment action
 * asks the one that the app binds): the post, the stream it is shown in, and whether the keyboard
 * opens at once.
 */
public interface CommentIntentProvider {
    Intent createCommentIntent(Context context, int accountId, String activityId, String streamId, boolean showKeyboard);
}
