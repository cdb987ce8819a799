package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.android.libraries.social.acl2.ui.AclPickerActionBarView;
import com.google.android.libraries.social.cardkit.plus.CommentEmbedViewGroup;

/**
 * Click listener of the ACL picker's action bar (17 closes, 18 confirms) and of a comment embed's
 * +1 and share buttons (19); the number passed in with the owner picks the job.
 */
public final class ClickListener implements View.OnClickListener {
    private final int action;
    private final Object target;

    public ClickListener(AclPickerActionBarView view, int action) {
        this.action = action;
        this.target = view;
    }

    public ClickListener(CommentEmbedViewGroup view, int action) {
        this.action = action;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 17: {
                Activity activity = findActivity(((View) target).getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 18: {
                // The picker's controllers hold the chosen audience as it changes; confirming
                // ends the picker with success.
                Activity activity = findActivity(((View) target).getContext());
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            }
            default:
                // The embed's buttons hand the click to the card, whose binder acts on it.
                ((View) target).performClick();
                return;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
