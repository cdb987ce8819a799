package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.social.squares.members.ReadSquareMembersTask;

public final class SquareMembersFragment extends BaseFragment implements MembersHost, Reloadable, ThemeProvider, AccountChangeListener, MembershipListener2
{
	public static final String[] FIELDS =
	{
		"hold_posts_for_review",
		"last_sync",
		"joinability",
		"post_visibility"
	};

	private RecyclerView recyclerView;
	private View noticeContainer;
	private View noticeAction;
	public String squareId;
	private TextView noticeBody;
	private TextView noticeTitle;
	public MembersAdapter membersAdapter;
	public AccountStateSource accountStore;
	public TaskManager taskManager;
	public String squareName;
	public SquareType joinability = SquareType.PUBLIC_REQUIRES_APPROVAL;
	/** The token of the next page of members, from the last load; null when there is none. */
	public String resumeToken;
	/** Set once the members list has had a finished load (ContentLoaderCallbacks kind 19). */
	public boolean loaded;
	/** The square's settings as the members screen last read them (kind 20): how its posts are reviewed. */
	public final MembersScreenSettings squareSettings = new MembersScreenSettings();

	/** Holds the square settings that the members screen reads. */
	public static final class MembersScreenSettings
	{
		public ReviewType reviewType = ReviewType.UNKNOWN_REVIEW_TYPE;
	}

	/** Notes that the members list has had a finished load. */
	public void markLoaded()
	{
		loaded = true;
	}
	private boolean noticeShown = false;
	/**
	 * Loaders 0 and 1 in onActivityCreated use these callbacks, identified by 19 and 20.
	 */
	private final LoaderCallbacks membersCallbacks = new ContentLoaderCallbacks(this, 19);
	private final LoaderCallbacks membersInfoCallbacks = new ContentLoaderCallbacks(this, 20);
	public final FetchProgressRefresher refresher;
	public final AvatarBinder avatarBinder;
	private final MemberBinder memberBinder;

	/**
	 * The requests of this list whose results it is told of: in the moderation screen (its members
	 * tab) the screen's futures, as its other tabs' peers hold them.
	 */
	public final CallbackRegistry futuresMixin = new CallbackRegistry();

	/** In the moderation screen's pager the members tab is its own peer. */
	public SquareMembersFragment getPeer()
	{
		return this;
	}

	/** The moderation screen's selection was cleared: the members are bound again. */
	public void resetSelection()
	{
		if (membersAdapter != null)
		{
			membersAdapter.notifyDataSetChanged();
		}
	}

	/** The members list of the square with that id. */
	public static SquareMembersFragment newInstance(String squareId)
	{
		SquareMembersFragment fragment = new SquareMembersFragment();
		Bundle args = new Bundle();
		args.putString("square_id", squareId);
		fragment.setArguments(args);
		return fragment;
	}

	public SquareMembersFragment()
	{
		avatarBinder = new AvatarBinder(this, componentRegistry);
		memberBinder = new MemberBinder(this, componentRegistry);
		refresher = new FetchProgressRefresher(this, componentRegistry, null);

		// Installed in the constructor so the binders join the registry before services are
		// attached.
		ComponentHelper.create(this, componentRegistry).install();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View layoutView = inflater.inflate(R.layout.lite_square_members, container, false);

		recyclerView = (RecyclerView) layoutView.findViewById(R.id.recycler_view);

		LinearLayoutManager layoutManager = new LinearLayoutManager();
		layoutManager.W(1);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter is created in readArguments, which has to run before this for the view to
		// get a non-null adapter.
		recyclerView.setAdapter(membersAdapter);
		recyclerView.addItemDecoration(new DividerDecoration(context));

		noticeContainer = layoutView.findViewById(R.id.lite_members_notice);
		ViewUtils2.bindActionSpec(noticeContainer, new ActionSpec(SquareLabels.MEMBERS_NOTICE));

		noticeAction = noticeContainer.findViewById(R.id.action);
		ViewUtils2.bindActionSpec(noticeAction, new ActionSpec(SquareLabels.MEMBERS_NOTICE_ACTION));

		noticeBody = (TextView) noticeContainer.findViewById(R.id.body);
		noticeTitle = (TextView) noticeContainer.findViewById(R.id.title);

		return layoutView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		LoaderManager loaderManager = LoaderManager.getInstance(this);
		loaderManager.initLoader(0, null, membersCallbacks);
		loaderManager.initLoader(1, null, membersInfoCallbacks);
	}

	@Override
	public MemberStatus getRole()
	{
		return MemberStatus.MODERATOR;
	}

	@Override
	public ActionSpec getVisualElement()
	{
		return new SquareLogParams(SquareLabels.SQUARE_MEMBERS, squareId);
	}

	/**
	 * True while a newer-members fetch with the "fetch_newer" tag is pending.
	 */
	@Override
	public boolean hasNewerFetchPending()
	{
		return taskManager.isTaskPending("fetch_newer");
	}

	/**
	 * A second call while a fetch is pending starts nothing; the refresher still updates either
	 * way.
	 */
	public void fetchNewerMembers()
	{
		boolean hasPendingTask = taskManager.isTaskPending("fetch_newer");
		if (!hasPendingTask)
		{
			// The task needs an activity, so nothing is started once the fragment is detached.
			if (getActivity() != null)
			{
				RpcTask2 request = new ReadSquareMembersTask(getActivity(), accountStore.getCount(), squareId, 3, null);
				request.tag = "fetch_newer";
				taskManager.submit(request);
			}
		}
		refresher.update();
	}

	@Override
	protected void onAttachBinder(Bundle state)
	{
		super.onAttachBinder(state);

		accountStore = services.get(AccountStateSource.class);
		taskManager = services.get(TaskManager.class);

		ComponentRegistry registry = services;
		registry.bind(MediaLookup.class, memberBinder);
		registry.bind(OwnerLookup.class, avatarBinder);
		registry.bind(AccountChangeListener.class, this);
		registry.bind(MembershipListener2.class, this);
	}

	@Override
	public void onCreate(Bundle args)
	{
		super.onCreate(args);

		squareId = getArguments().getString("square_id");
		membersAdapter = new MembersAdapter(context, avatarBinder, memberBinder, this);

		if (args != null)
		{
			// Keeps the notice from being logged again after state is restored.
			noticeShown = args.getBoolean("notice_logged");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		outState.putBoolean("notice_logged", noticeShown);
	}

	/**
	 * Restricted squares always show their notice; other squares show the empty notice only when
	 * nothing is pending and the adapter has no rows.
	 */
	public void updateNoticeView()
	{
		if (joinability == SquareType.PUBLIC
			|| joinability == SquareType.PRIVATE_REQUIRES_INVITE)
		{
			noticeTitle.setText(getString(R.string.square_members_restricted_notice_title));
			String message = (joinability == SquareType.PUBLIC)
				? getString(R.string.square_members_restricted_notice_body_public)
				: getString(R.string.square_members_restricted_notice_body_private);
			noticeBody.setText(message);
			noticeAction.setOnClickListener(new ClickListenerAdapter(new ResetFieldClickListener(this, 2)));
			noticeAction.setVisibility(View.VISIBLE);
			if (!noticeShown)
			{
				// Runs only on the first show of the restricted notice, once per saved-state
				// lifetime.
				DefaultsApplier.showProfileCircle(noticeContainer, -1);
				noticeShown = true;
			}
			noticeContainer.setVisibility(View.VISIBLE);
			return;
		}

		// The adapter reports 0 only when it has no cursor, so the empty notice waits until the
		// members list has had a finished load.
		if (!loaded || hasNewerFetchPending() || membersAdapter.getItemCount() != 0)
		{
			noticeContainer.setVisibility(View.GONE);
			return;
		}

		noticeTitle.setText(R.string.square_members_empty_notice_title);
		noticeBody.setText(null);
		noticeAction.setVisibility(View.GONE);
		noticeContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Resetting first means the update inside fetchNewerMembers starts from a fresh refresher.
		refresher.reset();
		fetchNewerMembers();
	}

	/** Loads the members again from the newest (the square's membership or the account changed). */
	@Override
	public void reload()
	{
		refresher.reset();
		fetchNewerMembers();
	}

	@Override
	public void onAccountChanged()
	{
		reload();
	}

	@Override
	public String getSquareId()
	{
		return squareId;
	}
}
