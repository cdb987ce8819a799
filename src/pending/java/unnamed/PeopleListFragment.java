package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

// Fragment listing circles and their members.
public final class PeopleListFragment extends BaseListFragment {

    private final LoaderCallbacks loaderCallbacks;
    private CircleService circleLoader;
    public String currentAccountId;
    public CircleMembersData pendingData;
    public PeopleListAdapter adapter;
    private PageLoader memberRepository;
    private jcb circleRepository;
    public final Set selectedPersonIds = new HashSet();
    public int restorePosition = -1;
    public int restorePositionOffset = 0;

    public PeopleListFragment() {
        new TracingHelper(ConstantsGroupV.m).bindTo(aI);

        this.loaderCallbacks = new ContentLoaderCallbacks(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ba(this.adapter);
        return root;
    }

    @Override
    protected final CharSequence e() {
        SpannableStringBuilder tvBuilder = new SpannableStringBuilder();
        tvBuilder.append(S(2132017601)).append('\n');
        int start = tvBuilder.length();
        String s = S(2132017598).toUpperCase(Locale.getDefault());
        tvBuilder.append(s);
        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE; the span covers only the upper-cased second line.
        tvBuilder.setSpan(new URLSpan(""), start, tvBuilder.length(), 18);
        return tvBuilder;
    }

    @Override
    protected final void fd(Bundle savedInstanceState) {
        super.fd(savedInstanceState);
        this.ao = (AccountStateSource) this.aI.get(AccountStateSource.class);
        this.memberRepository = (PageLoader) this.aI.get(PageLoader.class);
        this.circleRepository = (jcb) this.aI.get(jcb.class);
        this.circleLoader = (CircleService) this.aI.get(CircleService.class);
        this.aq = (TaskManager) this.aI.get(TaskManager.class);
        this.aq.register(this.circleRepository.a(), new IndexCallback(0));
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        this.currentAccountId = (String) AppUtils.buildFollowingCircle(this.aH, this.ao.getCount(), null).a;
        this.adapter = new PeopleListAdapter(this);

        this.ar.setSubtitleResId(2132018502);
        ClickDispatcher actionListener = new ClickDispatcher(this, 12);
        // The action listener may only be set while nothing is attached yet.
        Checks.checkState(this.ar.messageView == null);
        this.ar.actionListener = actionListener;
        // Scroll state is restored only when recreated from a saved bundle.
        if (savedInstanceState != null) {
            this.restorePosition = savedInstanceState.getInt("restorePosition");
            this.restorePositionOffset = savedInstanceState.getInt("restorePositionOffset");
        }
        LoaderSupport.of(this).initLoader(2, null, this.loaderCallbacks);
    }

    @Override
    protected final int b() {
        return 2131624386;
    }

    @Override
    public final void gp() {
        super.gp();
        if (this.pendingData != null) {
            this.pendingData.b();
        }
    }

    @Override
    public final void j(Bundle outState) {
        super.j(outState);
        View first = null;
        // The offset comes from the first visible child; an empty or absent list stores 0 for both
        // values.
        if (this.an != null && this.an.getChildCount() != 0) {
            first = this.an.getChildAt(0);
        }
        outState.putInt("restorePosition", this.an == null ? 0 : this.an.getFirstVisiblePosition());
        outState.putInt("restorePositionOffset", first == null ? 0 : first.getTop() - this.an.getPaddingTop());
    }

    @Override
    public final void k() {
        super.k();
        // The flag is set before bg() runs and the reloads start.
        this.j = true;
        bg();
        int accountId = this.ao.getCount();
        // Members and circles are both reloaded for the active account.
        memberRepository.reloadPages(this, accountId, LoadMode.b);
        this.circleLoader.a(accountId);
    }
}
