package unnamed;

/** The sync part's shared component, added by SyncModule. */
public final class SyncSharedComponent implements SharedComponent {
}
