/*
 * Holds the membership screen's state and the logic that draws it. Circle resources arrive through
 * CircleResourcesCallback, the contact's old memberships through onPeopleLoaded, and the views
 * through the fragment's onViewCreated. updateUi draws only once both data sets exist and the peer
 * is not suspended. It decides editability, toggles the presenter's views, sets the summary and
 * empty message, and pushes items into the adapter. newCircleMemberships starts as a copy of the
 * old list and holds the pending selection that the adapter shows as checked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CirclesMembershipPeer implements PeopleCallback {

    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/circles/membership/PlusCirclesMembershipFragmentPeer");
    public final CirclesMembershipFragment fragment;
    public final ProfileData account;
    public final DataSubscriber scheduler;
    public final CircleOptionsProvider dataSource;
    private final AccountDataReader selectionState;
    public final Context context;
    private final String domainRestrictedMessage;
    private final String externalDomainMessage;
    public final LoaderPresenter selectionHelper;
    public final StatusViewController stateMachine;
    public final LoaderCallbacks loaderCallbacks;
    public final CircleResourcesCallback resourcesCallback;
    /**
     * Compared against entry keys by MembershipMatcher; the fragment strips a prefix from it
     * before loading.
     */
    public String gaiaId;
    public String customSummary;
    public ArrayList oldCircleMemberships;
    public ArrayList newCircleMemberships;
    public View progressView;
    public View emptyView;
    public TextView summaryView;
    /**
     * While true, updateUi does nothing.
     */
    public boolean suspended;
    public ListView listView;
    public CircleListAdapter adapter;
    public TextView emptyMessageView;
    /**
     * True when editing is not allowed; it also picks the empty summary string.
     */
    private boolean showEmptyMessage;
    public List circleResources;
    public ProfileSettings domainInfo;
    private ItemEntry contact;
    public CirclesMembershipPresenter visibilityGroup;

    public final void updateUi() {
        // Either data set missing, or a suspension, makes this a no-op, so it is safe to call from
        // both data callbacks.
        if (circleResources == null || oldCircleMemberships == null || suspended)
            return;
        ProfileSettings response = domainInfo;
        ItemEntry contactInfo = contact;
        AccountDataReader selection = selectionState;
        // Editable unless the profile settings or the loaded contact say otherwise.
        boolean ready = response != null ? TextAppender.allowsEdit(response)
                : contactInfo != null ? TextAppender.canAdd(selection, contactInfo.getIndex() != 1) :
                true;

        showEmptyMessage = !ready;
        if (visibilityGroup != null) {
            // 8 and 0 are View.GONE and View.VISIBLE: the search view hides when editing is not
            // allowed, while the empty view and footer show only then.
            int i = true != ready ? 8 : 0;
            CirclesMembershipPresenter presenter = visibilityGroup;
            presenter.searchView.setVisibility(i);
            int emptyViewFooterVisibility;
            if (true != ready) emptyViewFooterVisibility = 0;
            else
                emptyViewFooterVisibility = 8;
            CirclesMembershipPresenter presenter1 = visibilityGroup;
            presenter1.emptyView.setVisibility(emptyViewFooterVisibility);
            presenter1.footerView.setVisibility(emptyViewFooterVisibility);
        }
        updateSummary();
        if (showEmptyMessage) {
            // Domain-restricted settings get their own message; every other case shows the
            // external-domain message.
            if (AppUtils.isContained(domainInfo, BlockReason.DOMAIN_RESTRICTED))
                emptyMessageView.setText(domainRestrictedMessage);
            else if (AppUtils.isContained(domainInfo, BlockReason.EXTERNAL_USER_DOMAIN_RESTRICTED))
                emptyMessageView.setText(externalDomainMessage);
            else
                emptyMessageView.setText(externalDomainMessage);
            emptyMessageView.setVisibility(View.VISIBLE);
        } else {
            emptyMessageView.setVisibility(View.GONE);
        }

        // State 2 follows the loading state 1 once data is bound.
        stateMachine.setDisplayState(2);
        CircleListAdapter adapter = this.adapter;
        // The adapter goes read-only exactly when the empty message shows, which also drops its
        // create row.
        adapter.readOnly = showEmptyMessage;
        adapter.items = circleResources;
        adapter.notifyDataSetChanged();

        ListView listView = this.listView;
        // Registers a GlobalLayoutDispatcher for the peer on the list's next layout passes.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 4));

    }

    public final void updateSummary() {
        // A non-empty customSummary overrides both built-in strings.
        if (TextUtils.isEmpty(customSummary)) {
            summaryView.setText(showEmptyMessage ? R.string.circles_membership_summary_empty
                    : R.string.circles_membership_summary);
        } else {
            TextView textView = summaryView;
            textView.setText(customSummary);
        }
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onPeopleLoaded(PeopleListObserver listener) {

        List people = listener.people;
        // Only the first person is used; an empty or null list leaves contact and the old
        // memberships unchanged.
        if (people != null && !people.isEmpty()) {
            ItemEntry person = (ItemEntry) people.get(0);
            this.contact = person;
            if (person != null) {
                List oriList = person.getValues();
                if (oriList == null) {
                    this.oldCircleMemberships = new ArrayList(0);
                } else {
                    int oriListSize = oriList.size();
                    ArrayList oriStreams = new ArrayList(oriListSize);
                    Iterator iterator = oriList.iterator();
                    // Null circle items are skipped, so values [A, null, B] become old memberships
                    // [idA, idB].
                    while (iterator.hasNext()) {
                        MediaItem2 circleItem = (MediaItem2) iterator.next();
                        if (circleItem != null) {
                            String id = circleItem.getCircleId();
                            oriStreams.add(id);
                        }
                    }
                    this.oldCircleMemberships = new ArrayList(oriStreams);
                }
            }
        }
        // Guarantees a non-null old list even when no person loaded, so updateUi's guard can pass.
        if (oldCircleMemberships == null) {
            oldCircleMemberships = new ArrayList();
        }

        ArrayList old = oldCircleMemberships;
        // The pending list is a copy, so edits leave the old list intact. It also replaces any new
        // list restored from saved state.
        ArrayList newCircleMemberships = new ArrayList(old);
        this.newCircleMemberships = newCircleMemberships;
        updateUi();
    }

    public CirclesMembershipPeer(CirclesMembershipFragment fragment, ComponentRegistrar3 registrar, ProfileData account,
                                 AccountStore selectionState, DataSubscriber scheduler, CircleOptionsProvider dataSource) {
        super();
        this.loaderCallbacks = new ContentLoaderCallbacks(this, 1);
        this.resourcesCallback = new CircleResourcesCallback(this);
        this.fragment = fragment;
        this.account = account;
        this.scheduler = scheduler;
        this.dataSource = dataSource;
        // Account data is looked up once, by the account's ID, and reused by updateUi.
        this.selectionState = (selectionState).getAccount(account.accountId);
        this.context = fragment.go();
        String s = context.getString(R.string.circles_membership_domain_restricted);
        this.domainRestrictedMessage = s;
        String s1 = context.getString(R.string.circles_membership_external_domain_restricted);
        this.externalDomainMessage = s1;
        selectionHelper = new LoaderPresenter(registrar);
        // The peer registers itself with the presenter as its pageLoader.
        this.selectionHelper.pageLoader = this;
        stateMachine = new StatusViewController(registrar);
    }
}
