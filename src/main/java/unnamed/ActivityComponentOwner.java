package unnamed;

/** An activity's component: its host binder, config holder and account preview listener. */
public interface ActivityComponentOwner {
    HostBinder getHostBinder();

    ConfigHolder getConfigHolder();

    PreviewClickListener getPreviewClickListener();
}
