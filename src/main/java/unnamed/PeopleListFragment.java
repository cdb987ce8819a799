/*
 * Shows the account's circles in a list backed by PeopleListAdapter and reloads their data.
 * onAttachBinder takes services from the binder, g builds the adapter and starts loader 2, and
 * onCreateView then hands the adapter to the list. k starts the member page reload and the
 * following-circle refresh. The scroll position is written in j and read back in g, and gp
 * unregisters any pending observer. Member row taps come back through onClick.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.discovery.views.PeopleListRowView;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

// Fragment listing circles and their members.
public final class PeopleListFragment extends PeopleListBaseFragment implements View.OnClickListener {

    /**
     * Built once in the constructor with code 0 and passed to initLoader in g.
     */
    private final LoaderCallbacks loaderCallbacks;
    private CircleService circleLoader;
    /** The account whose circles are listed. */
    public AccountStateSource ao;
    /**
     * Set in g from the following-circle id for the account. The adapter compares circle ids to it
     * to pick the owner section.
     */
    public String currentAccountId;
    public CircleListObserver pendingData;
    public PeopleListAdapter adapter;
    private PageLoader memberRepository;
    /**
     * Member keys the adapter looks up to choose how each member row is bound.
     */
    public final Set selectedPersonIds = new HashSet();
    /**
     * Stays -1 until g reads a saved position. The offset is the first row's top minus the list's
     * top padding, as written in j.
     */
    public int restorePosition = -1;
    public int restorePositionOffset = 0;

    public PeopleListFragment() {
        new TracingHelper(ConstantsGroupV.m).bindTo(binder);

        this.loaderCallbacks = new ContentLoaderCallbacks(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The adapter is created in g, so g has to run before this for the list to get one.
        setAdapter(this.adapter);
        return root;
    }

    @Override
    protected final CharSequence getTitle() {
        SpannableStringBuilder tvBuilder = new SpannableStringBuilder();
        tvBuilder.append(getString(2132017601)).append('\n');
        // start is taken after the newline, so the link span covers only the uppercased second
        // line.
        int start = tvBuilder.length();
        String s = getString(2132017598).toUpperCase(Locale.getDefault());
        tvBuilder.append(s);
        tvBuilder.setSpan(new URLSpan(""), start, tvBuilder.length(), 18);
        return tvBuilder;
    }

    @Override
    protected final void onAttachBinder(Bundle savedInstanceState) {
        super.onAttachBinder(savedInstanceState);
        this.ao = this.binder.get(AccountStateSource.class);
        this.memberRepository = this.binder.get(PageLoader.class);
        this.circleLoader = this.binder.get(CircleService.class);
        // Results of the following-circle task go to an IndexCallback that does nothing with them.
        this.taskRunner.register(FollowingCircles.TASK_TAG, new IndexCallback(0));
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        this.currentAccountId = FollowingCircles.getFollowingCircleId(this.context, this.ao.getCount());
        this.adapter = new PeopleListAdapter(this);

        this.statusViewController.setSubtitleResId(2132018502);
        ClickDispatcher actionListener = new ClickDispatcher(this, 12);
        // The action listener may only be set while nothing is attached yet.
        Checks.checkState(this.statusViewController.messageView == null);
        this.statusViewController.actionListener = actionListener;
        if (savedInstanceState != null) {
            this.restorePosition = savedInstanceState.getInt("restorePosition");
            this.restorePositionOffset = savedInstanceState.getInt("restorePositionOffset");
        }
        LoaderSupport.of(this).initLoader(2, null, this.loaderCallbacks);
    }

    @Override
    protected final int getLayoutResource() {
        return 2131624386;
    }

    @Override
    public final void gp() {
        super.gp();
        if (this.pendingData != null) {
            this.pendingData.unregister();
        }
    }

    @Override
    public final void j(Bundle outState) {
        super.j(outState);
        View first = null;
        if (this.listView != null && this.listView.getChildCount() != 0) {
            first = this.listView.getChildAt(0);
        }
        outState.putInt("restorePosition", this.listView == null ? 0 : this.listView.getFirstVisiblePosition());
        // Example: a first child at top -30 in a list with top padding 10 saves offset -40.
        // Without a list or without children, both saved values are 0.
        outState.putInt("restorePositionOffset", first == null ? 0 : first.getTop() - this.listView.getPaddingTop());
    }

    @Override
    public final void k() {
        super.k();
        // The flag is set before the views are updated and the reloads start.
        this.loadStarted = true;
        updateViews();
        int accountId = this.ao.getCount();
        memberRepository.reloadPages(this, accountId, ItemFilters.ALWAYS_TRUE);
        this.circleLoader.refreshFollowingCircleId(accountId);
    }

    /** A tap on a member's row, outside its buttons, opens the person. */
    @Override
    public final void onClick(View view) {
        // Only member rows get this fragment as their click listener, so the view here is a
        // PeopleListRowView.
        PeopleListRowView row = (PeopleListRowView) view;
        onPersonClick(row.personKey, row.sourceId, row.actionSource);
    }
}
