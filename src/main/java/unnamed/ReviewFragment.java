/*
 * The square id comes from the arguments in onCreate, and the view is one TextView. The loader
 * started in onActivityCreated passes the stored setting to setReviewType, which maps the
 * ReviewType to a string resource.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows which posts of a square (the "square_id" argument) are held for a moderator's review, from
 * the square's stored settings (CollexionLoaderCallbacks case 2 loads them).
 */
public final class ReviewFragment extends BaseFragment {
    /**
     * The one column read from the square's stored settings.
     */
    public static final String[] PROJECTION = {"hold_posts_for_review"};
    public int accountId;
    public String squareId;
    /**
     * Until the loader delivers, the type is unknown and the text stays empty.
     */
    private ReviewType reviewType = ReviewType.UNKNOWN_REVIEW_TYPE;
    private TextView reviewView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.accountId = super.account.getAccountId();
        this.squareId = getArguments().getString("square_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.reviewView = new TextView(super.context);
        showReviewType();
        return this.reviewView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0; initLoader reuses an existing loader with that id across recreation.
        LoaderManager.getInstance(this).initLoader(0, null, new CollexionLoaderCallbacks(this, 2));
    }

    public void setReviewType(ReviewType type) {
        this.reviewType = type;
        showReviewType();
    }

    private void showReviewType() {
        // setReviewType may run before onCreateView; the type is kept and shown when the view is
        // made.
        if (this.reviewView == null) {
            return;
        }
        switch (this.reviewType) {
            case ALL:
                this.reviewView.setText(R.string.square_review_all_posts);
                break;
            case NEW_USERS:
                this.reviewView.setText(R.string.square_review_new_member_posts);
                break;
            case NO_REVIEW:
                this.reviewView.setText(R.string.square_review_no_posts);
                break;
            default:
                // UNKNOWN_REVIEW_TYPE and any other value clear the text.
                this.reviewView.setText("");
                break;
        }
    }
}
