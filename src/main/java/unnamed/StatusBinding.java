package unnamed;

/** Provides the help request of an activity, with the activity's status as its component tells. */
public final class StatusBinding implements Factory2 {
    private final Provider2 activityProvider;

    public StatusBinding(Provider2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public HelpRequest get() {
        return StatsProtoUtil.createFromActivity(((ActivityProvider) activityProvider).getActivity());
    }
}
