package unnamed;

import android.support.v4.app.FragmentActivity;

public final class TikTokFragmentPeer extends ComponentContextManager {

    private TikTokFragmentPeer(Fragment fragment, boolean flag) {
        super(fragment);
    }

    public static TikTokFragmentPeer forFragment(Fragment fragment, boolean flag) {
        return new TikTokFragmentPeer(fragment, flag);
    }

    @Override
    protected final void checkFragment(Fragment fragment) {
        super.checkFragment(fragment);
        final FragmentActivity activity = fragment.getActivity();
        fragment.getClass().getSimpleName();
        // A null activity throws here. The check that follows requires the activity to implement
        // hold a generated component (ComponentHolder), and its message names both class names.
        activity.getClass();
        Preconditions.checkStateWithFormat(fragment.getActivity() instanceof ComponentHolder, "TikTok Fragment, %s cannot be attached to a non-TikTok Activity, %s", fragment.getClass().getSimpleName(), fragment.getActivity().getClass().getSimpleName());
    }

    /**
     * The fragment's component: one per fragment type where the type's peer comes from an entry
     * point of its own (their getPeer() methods give different peers), else the common one.
     */
    @Override
    protected final Object createComponent(Fragment fragment) {
        if (fragment instanceof ProfileVanityTransitionalFragment) {
            return new ProfileVanityTransitionalComponent(fragment);
        } else if (fragment instanceof ProfileHeaderFragment) {
            return new ProfileHeaderComponent(fragment);
        } else if (fragment instanceof SearchStreamFragment2) {
            return new SearchStreamComponent(fragment);
        } else if (fragment instanceof SearchFragment2) {
            return new SearchAutocompleteComponent(fragment);
        } else if (fragment instanceof EditPostFragment) {
            return new PlusEditPostComponent(fragment);
        } else if (fragment instanceof CollexionFragment) {
            return new CollexionStreamComponent(fragment);
        } else if (fragment instanceof PostFragment) {
            return new PostFragmentComponent(fragment);
        } else if (fragment instanceof ModerationFragment) {
            return new ModerationComponent(fragment);
        } else if (fragment instanceof ProfileStreamFragment2) {
            return new ProfileStreamComponent(fragment);
        } else if (fragment instanceof SwipeRefreshFragment) {
            return new SquareReviewComponent(fragment);
        } else if (fragment instanceof CreateCommentFragment) {
            return new CreateCommentComponent(fragment);
        } else if (fragment instanceof MediaFragment) {
            return new MediaFragmentComponent(fragment);
        }
        return new FragmentComponent(fragment);
    }
}
