/*
 * Horizontal title bar that inflates its own layout, shows either a text title or a logo drawable,
 * and appends a small progress spinner hidden until setInProgress(true). Inside an Activity it
 * hides itself when the activity has a parent activity, and otherwise copies the activity title.
 * Unless the launching intent carries CATEGORY_HOME_SCREEN, clicks on the title area start the
 * app's home activity through getHomeScreenIntent. The static setInProgress finds a bar from any
 * activity through its title_container view.
 */
package com.google.android.apps.plusone.widgets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;

public class TitleBar extends LinearLayout {
    /**
     * Intent category that getHomeScreenIntent resolves against; activities launched with it get
     * no click handler on the title.
     */
    public static final String CATEGORY_HOME_SCREEN = "com.google.android.apps.plusone.widgets.HOME_SCREEN";
    private static final String TAG = TitleBar.class.getSimpleName();
    private final ImageView mLogoImage;
    private final View mProgress;
    private final TextView mTitleText;

    public TitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0 is horizontal orientation.
        setOrientation(0);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.widgets_title_bar, this);
        // Clears the ViewGroup default of skipping onDraw for this layout.
        setWillNotDraw(false);
        setBackgroundResource(R.drawable.widgets_kennedy_title_bar_background);
        this.mTitleText = (TextView) findViewById(R.id.title);
        this.mLogoImage = (ImageView) findViewById(R.id.logo);
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // An activity hosted inside another has a parent; this bar is hidden, and static
            // setInProgress looks for the bar in the parent activity instead.
            if (activity.getParent() != null) {
                setVisibility(View.GONE);
            } else {
                this.mTitleText.setText(activity.getTitle());
            }
            // The activity was reached as the home screen, so no click-to-home handler is
            // installed.
            if (!activity.getIntent().hasCategory(CATEGORY_HOME_SCREEN)) {
                findViewById(R.id.title_container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = TitleBar.getHomeScreenIntent(context);
                            // putExtras(Intent) copies only the current intent's extras onto the
                            // home intent, not its action or categories.
                            intent.putExtras(activity.getIntent());
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.w(TitleBar.TAG, "No activity found for title bar click");
                        }
                    }
                });
            }
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, com.google.android.apps.circles.common.R.styleable.Widgets);
        // Reads the first attribute of the Widgets styleable; a null drawable leaves the text
        // title visible.
        setLogoDrawable(arr.getDrawable(0));
        arr.recycle();
        // Inflated with attachToRoot false so the view is returned, then added after the title
        // layout's children.
        this.mProgress = LayoutInflater.from(context).inflate(R.layout.widgets_progress_spinner_small, this, false);
        addView(this.mProgress);
        setInProgress(false);
    }

    public void setInProgress(boolean inProgress) {
        this.mProgress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing if activity is null, no title_container is found, or the container's parent
     * isn't a TitleBar; for an embedded activity it uses the parent activity's bar, matching the
     * constructor hiding the child's own.
     */
    public static void setInProgress(Activity activity, boolean inProgress) {
        View container;
        if (activity != null) {
            Activity root = activity.getParent();
            if (root != null) {
                container = root.findViewById(R.id.title_container);
            } else {
                container = activity.findViewById(R.id.title_container);
            }
            if (container != null) {
                ViewParent parent = container.getParent();
                if (parent != null && (parent instanceof TitleBar)) {
                    ((TitleBar) parent).setInProgress(inProgress);
                }
            }
        }
    }

    public static Intent getHomeScreenIntent(Context context) {
        // FLAG_ACTIVITY_CLEAR_TOP brings back the existing home activity and
        // closes the ones above it.
        return new Intent("android.intent.action.MAIN").addCategory(CATEGORY_HOME_SCREEN).setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Shows text in place of any logo; setLogoDrawable(null) also returns to text but keeps
     * whatever text was set before.
     */
    public void setCustomText(CharSequence text) {
        this.mTitleText.setText(text);
        this.mTitleText.setVisibility(View.VISIBLE);
        this.mLogoImage.setVisibility(View.GONE);
    }

    public void setCustomText(int stringResId) {
        setCustomText(getResources().getText(stringResId));
    }

    /**
     * Logo and title are exclusive: a non-null logo hides the text, while null shows the text and
     * hides the logo.
     */
    public void setLogoDrawable(Drawable logo) {
        if (logo != null) {
            this.mTitleText.setVisibility(View.GONE);
            this.mLogoImage.setVisibility(View.VISIBLE);
            this.mLogoImage.setImageDrawable(logo);
            return;
        }
        this.mTitleText.setVisibility(View.VISIBLE);
        this.mLogoImage.setVisibility(View.GONE);
    }
}
