/*
 * Shows a square's held-post review stream and sends moderation decisions. The settings loader (id
 * 3) sets holdNewUsersPosts, noRestrictedDomain and showReviewQueueInfo; each finished load then
 * rebuilds the one-row header cursor in aM() that ReviewStreamAdapter turns into a header view.
 * Approve, reject, remove and ban decisions arrive through the listener interfaces bound in fd and
 * through the bottom sheet result in X, and go to the TaskManager as tasks. taskManager is set
 * only in fd, so every path that submits a task relies on fd having run first.
 */
package unnamed;

import com.google.android.apps.plus.util.StreamLayoutInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.squares.authormoderation.ModeratePostAuthorBottomSheetActivity;
import com.google.android.apps.plus.squares.impl.GetSquareReviewStreamTask;
import com.google.android.apps.plus.squares.impl.HostedSquarePostsReviewStreamFragment$AcknowledgeReviewQueueInfo;
import com.google.android.libraries.social.squares.membership.EditSquareMembershipTask;
import com.google.android.libraries.social.squares.stream.moderation.EditActivityHeldStateTask;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.views.StreamGridView;

public final class SquareReviewStreamFragment extends StreamFragment implements PairListener, DetailsListener, ApprovalListener, ReviewQueueListener {
    /**
     * Columns asked of the settings loader; o() reads the last three by name.
     */
    private static final String[] projection = new String[]{"last_sync", "hold_posts_for_review", "restricted_domain", "show_review_queue_info"};
    private static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/impl/HostedSquarePostsReviewStreamFragment");
    public int accountId;
    public TaskManager taskManager;
    public String squareId;
    /**
     * Starts true, so header state is 2 before settings load, and stays as is when the settings
     * cursor is empty.
     */
    private boolean holdNewUsersPosts = true;
    private boolean noRestrictedDomain;
    private boolean showReviewQueueInfo;
    /**
     * These two hold the values aM() last acted on, so it notifies the adapter only on a change.
     */
    private boolean previousShowReviewQueueInfo = false;
    private int previousSyncState = 0;

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.K(layoutInflater, viewGroup, bundle);
        // Restores the flag so the adapter's one-time notice logging is not repeated after
        // recreation; j() saves it.
        if (bundle != null) {
            ((ReviewStreamAdapter) this.i).noticeLogged = bundle.getBoolean("notice_logged", false);
        }
        return view;
    }

    @Override
    public final void W(Bundle bundle) {
        super.W(bundle);
        // A fresh start fetches newer content, while a restore reattaches loaders 1 and 2 instead
        // of fetching again.
        if (bundle == null) {
            aO(true);
        } else {
            android.support.v4.app.LoaderManager loaderManager = getLoaderManager();
            loaderManager.initLoader(1, null, this);
            loaderManager.initLoader(2, null, this);
        }
        bj();
    }

    @Override
    public final void X(int i, int i2, Intent intent) {
        EditSquareMembershipTask editSquareMembershipTask;
        super.X(i, i2, intent);
        // Only RESULT_OK (-1) for request 0, the code onDetailsChanged uses, with a non-null
        // intent, goes on.
        if (i2 != -1) {
            return;
        }
        if (i != 0) {
            return;
        }
        if (intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("author_gaia_id");
        String stringExtra2 = intent.getStringExtra("author_name");
        String stringExtra3 = intent.getStringExtra("activity_id");
        int intExtra = intent.getIntExtra("selected_bottom_sheet_option", -1);
        // Remove submits an EditMembershipRequest with action 13 at the end; ban opens the ban
        // dialog and returns; any other option throws, so each option the bottom sheet can return
        // needs a branch here.
        if (intExtra == R.id.bottom_sheet_action_remove_member) {
            EditMembershipRequest builder = new EditMembershipRequest(this.aH);
            builder.accountId = this.accountId;
            builder.squareId = this.squareId;
            builder.activityId = stringExtra3;
            builder.targetId = stringExtra;
            builder.targetName = stringExtra2;
            builder.action = 13;
            editSquareMembershipTask = builder.build();
        } else if (intExtra == R.id.bottom_sheet_action_ban_member) {
            bc(stringExtra, stringExtra2, this.squareId, stringExtra3, false);
            return;
        } else {
            StringBuilder sb = new StringBuilder(58);
            sb.append("Unexpected bottom sheet option ");
            sb.append(intExtra);
            throw new RuntimeException(sb.toString());
        }
        this.taskManager.submit(editSquareMembershipTask);
    }

    @Override
    protected final StreamGridAdapter aK(Context context, StreamGridView streamGridView, StreamLayoutInfo layoutInfo, int i, StreamAdapterListener adapterListener, StreamCardListener cardListener) {
        // The adapter starts with the header cursor aM() builds at this moment.
        return new ReviewStreamAdapter(context, streamGridView, layoutInfo, i, G(), adapterListener, cardListener, aM());
    }

    @Override
    public final ActionSpec aL() {
        return new SquareLogParams(SquareLabels.squareReviewStream, this.squareId);
    }

    @Override
    protected final EsMatrixCursor aM() {
        StreamGridAdapter adapter = this.i;
        int newState = 0;
        EsMatrixCursor headerCursor;
        int state;
        // State 0 shows the review queue info row once partition 2 has content, otherwise a plain header row
        if (adapter != null && adapter.m(2) != 0) {
            headerCursor = new EsMatrixCursor(ReviewStreamAdapter.projection, 1);
            headerCursor.addRow(new Object[]{0, this.showReviewQueueInfo ? 1 : 0});
            state = 0;
        } else {
            // Example: with no adapter yet and holdNewUsersPosts true, state is 2 and the cursor
            // is a single row with _id 2.
            if (true != this.holdNewUsersPosts) {
                state = 1;
            } else {
                state = 2;
            }
            headerCursor = new EsMatrixCursor(new String[]{"_id"}, 1);
            headerCursor.addRow(new Integer[]{state});
        }
        this.e.setDisplayState(2);
        // On every path that reaches the stores below, newState equals state. Example: previous 2,
        // now 0: store 0 and notify. Previous 0, now 0 with showReviewQueueInfo changed: store and
        // notify. Nothing changed: return without notifying.
        if (this.previousSyncState == state) {
            if (state != 0 || this.previousShowReviewQueueInfo == this.showReviewQueueInfo) {
                return headerCursor;
            }
        } else {
            newState = state;
        }
        this.previousSyncState = newState;
        this.previousShowReviewQueueInfo = this.showReviewQueueInfo;
        StreamGridAdapter streamAdapter = this.i;
        if (streamAdapter != null) {
            streamAdapter.notifyDataSetChanged();
        }
        return headerCursor;
    }

    @Override
    public final void aO(boolean z) {
        Logger2 baseLogger = logger;
        // The message is built only when FINE logging is enabled.
        if (((LogBuilder) baseLogger.atFine()).isEnabled()) {
            ((LogBuilder) ((LogBuilder) baseLogger.atFine()).withInjectedLogSite("com/google/android/apps/plus/squares/impl/HostedSquarePostsReviewStreamFragment", "fetchContent", 335, "HostedSquarePostsReviewStreamFragment.java")).log("fetchContent - newer=%b", z);
        }
        if (!bo() && (z || !this.aq)) {
            // A newer fetch (z true) sets ai to null before building the task; an older fetch
            // returns here when ai is already null.
            if (z) {
                this.ai = null;
            } else if (this.ai == null) {
                return;
            }
            if (bm()) {
                this.e.setTitle(R.string.loading);
                this.e.setDisplayState(1);
            }
            // A task is submitted only when none with the same tag is pending, so repeated calls
            // don't queue duplicate fetches; z picks the fetch_newer or fetch_older tag.
            if ((!z || !this.taskManager.isTaskPending("fetch_newer")) && (z || !this.taskManager.isTaskPending("fetch_older"))) {
                RpcTask2 getSquareReviewStreamTask = new GetSquareReviewStreamTask(this.aH, this.accountId, this.squareId, this.ai);
                getSquareReviewStreamTask.tag = true != z ? "fetch_older" : "fetch_newer";
                this.taskManager.submit(getSquareReviewStreamTask);
            }
            bj();
        }
    }

    @Override
    public final void bc(String str, String str2, String str3, String str4, boolean z) {
        // The dialog gets noRestrictedDomain from the settings row.
        bv dialog = ((BanAuthorDialogFactory) this.aI.get(BanAuthorDialogFactory.class)).a(str, str2, str3, str4, this.noRestrictedDomain);
        dialog.aq(this, 0);
        // The trace scope is closed on both paths; if closing fails after showing failed, that
        // error is attached as suppressed and the original is rethrown.
        TraceScope trace = FragmentTracer.beginThreadScope();
        try {
            dialog.fj(getFragmentManager(), "ban_activity_author");
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    protected final void bd() {
        // The value stored here is the stream id that n() gives ReviewStreamLoader for loader 2.
        this.ak = StreamUtils.d(this.squareId, "squares_review_stream_id");
    }

    /**
     * Sends an approve or reject for one held post. str is the square id and str2 the activity id.
     * z true sets request.extraInt to 0, and false sets it to 1. The checks require a valid account, a
     * decision and non-empty ids.
     */
    public final void submitModeration(String str, String str2, ModerationData moderationData, boolean z) {
        bg();
        EditHeldStateParams request = new EditHeldStateParams();
        // The account id is copied into the request first, so the check below tests that copy.
        int accountId = request.accountId = this.accountId;
        request.authorId = str;
        request.activityId = str2;
        request.moderationState = moderationData;
        request.extraInt = !z ? 1 : 0;
        Preconditions.checkArgument(accountId != -1);
        Preconditions.checkArgument(request.moderationState != null);
        Preconditions.checkArgument(!TextUtils.isEmpty((CharSequence) request.authorId));
        Preconditions.checkArgument(!TextUtils.isEmpty((CharSequence) request.activityId));
        EditActivityHeldStateTask editActivityHeldStateTask = new EditActivityHeldStateTask(request);
        this.taskManager.submit(editActivityHeldStateTask);
    }

    @Override
    public final void onPairSelected(String str, String str2) {
        // The arguments go in swapped: str becomes the activity id and str2 the author id; true
        // gives extraInt 0.
        submitModeration(str2, str, ModerationData.APPROVED, true);
    }

    @Override
    public final void onDetailsChanged(String str, String str2, String str3) {
        AccountHandle accountHandle = this.aH;
        Intent intent = new Intent(accountHandle, ModeratePostAuthorBottomSheetActivity.class);
        intent.putExtra("account_id", this.accountId);
        intent.putExtra("author_gaia_id", str);
        intent.putExtra("author_name", str2);
        intent.putExtra("activity_id", str3);
        // Request code 0 sends the result to X(), which needs the author id, name and activity id
        // back.
        Preconditions.checkArgument(intent.hasExtra("account_id"));
        Preconditions.checkArgument(!TextUtils.isEmpty(intent.getStringExtra("author_gaia_id")));
        Preconditions.checkArgument(!TextUtils.isEmpty(intent.getStringExtra("author_name")));
        startActivityForResult(intent, 0);
    }

    @Override
    public final void onPairDismissed(String str, String str2) {
        submitModeration(str2, str, ModerationData.REJECTED, true);
    }

    @Override
    public final void acknowledgeReviewQueueInfo() {
        // Submits the acknowledgement as a task.
        this.taskManager.submit(new HostedSquarePostsReviewStreamFragment$AcknowledgeReviewQueueInfo(this));
    }

    @Override
    public final void approvePost(String str, String str2) {
        // The ids pass through in order, with false, so extraInt is 1, unlike pair selections.
        submitModeration(str, str2, ModerationData.APPROVED, false);
    }

    @Override
    protected final void fd(Bundle bundle) {
        super.fd(bundle);
        this.accountId = this.c.getCount();
        this.taskManager = (TaskManager) this.aI.get(TaskManager.class);
        ComponentRegistry componentRegistry = this.aI;
        // Binds this fragment under the listener types that ApproveDialogFragment and
        // ReviewStreamAdapter look up.
        componentRegistry.bind(PairListener.class, this);
        componentRegistry.bind(DetailsListener.class, this);
        componentRegistry.bind(ApprovalListener.class, this);
        componentRegistry.bind(ReviewQueueListener.class, this);
        componentRegistry.bind(StreamActionHandler.class, new FragmentStreamActionHandler(this, 1));
        // The handlers are registered under these task names.
        this.taskManager.register("EditActivityHeldStateTask", new ReviewStreamTaskHandler(this, 3));
        this.taskManager.register("EditMembership", new ReviewStreamTaskHandler(this, 4));
    }

    @Override
    public final void g(Bundle bundle) {
        super.g(bundle);
        Bundle bundle2 = getArguments();
        // Arguments are required; squareId must be set before loader 3 starts, since n() passes it
        // to the settings loader.
        Preconditions.checkArgument(bundle2 != null);
        this.squareId = bundle2.getString("square_id");
        getLoaderManager().initLoader(3, null, this);
    }

    @Override
    public final void j(Bundle bundle) {
        super.j(bundle);
        // Saves the adapter's flag for K() to restore.
        bundle.putBoolean("notice_logged", ((ReviewStreamAdapter) this.i).noticeLogged);
    }

    @Override
    public final Loader n(int i, Bundle bundle) {
        switch (i) {
            case 2:
                ReviewStreamLoader reviewStreamLoader = new ReviewStreamLoader(this.aH, this.accountId, StreamProjections.a, this.ak, true != bo() ? null : "0");
                return reviewStreamLoader;
            case 3:
                SquareSettingsLoader postReviewLoader = new SquareSettingsLoader(this.aH, this.c.getCount(), this.squareId, projection, false);
                // forceLoad starts the settings query right away.
                postReviewLoader.forceLoad();
                return postReviewLoader;
            default:
                return super.n(i, bundle);
        }
    }

    @Override
    public final void o(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        super.aQ(loader, cursor);
        if (loader.getId() == 3) {
            // An empty settings cursor leaves all three flags unchanged.
            if (cursor.moveToFirst()) {
                ReviewType b = ReviewType.forNumber(cursor.getInt(cursor.getColumnIndexOrThrow("hold_posts_for_review")));
                boolean z = true;
                // Example: ALL or NEW_USERS gives true, and any other value gives false.
                if (b != ReviewType.ALL && b != ReviewType.NEW_USERS) {
                    z = false;
                }
                this.holdNewUsersPosts = z;
                // TextUtils.isEmpty treats null and "" alike, so both mean no restricted domain.
                this.noRestrictedDomain = TextUtils.isEmpty(cursor.getString(cursor.getColumnIndexOrThrow("restricted_domain")));
                this.showReviewQueueInfo = cursor.getInt(cursor.getColumnIndexOrThrow("show_review_queue_info")) == 1;
            }
        }
        bg();
        // The header cursor is rebuilt after every load finishes, not only the settings one, so
        // aM() sees the adapter's latest contents.
        this.i.i(aM());
        bf();
    }
}
