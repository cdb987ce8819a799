package unnamed;

import java.util.Locale;

/**
 * Makes one binding of the people-intelligence component from two providers; kind picks which:
 * 15 the metrics sink (from the client and user info), 16 the date formatter of the services'
 * time texts (from the locale; the zone is handed to each format call).
 */
public final class PairProvider implements Factory2 {
  private final Provider2 first;
  private final Provider2 second;
  private final int kind;

  public PairProvider(Provider2 first, Provider2 second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 15:
        return new LogMetricEventSink(first.get(), second.get());
      default:
        return new DatePatternFormatter((Locale) first.get());
    }
  }
}
