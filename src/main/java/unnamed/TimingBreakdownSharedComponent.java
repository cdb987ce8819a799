package unnamed;

/** The timing breakdown's shared component, added by TimingBreakdownModule. */
public final class TimingBreakdownSharedComponent implements SharedComponent {
}
