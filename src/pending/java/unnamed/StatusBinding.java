package unnamed;

/** Provides the status of an activity: whether new content waits, as its component tells. */
public final class StatusBinding implements Factory2 {
    private final Provider2 activityProvider;

    public StatusBinding(Provider2 activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public StatusInfo get() {
        return StatsProtoUtil.createFromActivity(((ActivityProvider) activityProvider).getActivity());
    }
}
