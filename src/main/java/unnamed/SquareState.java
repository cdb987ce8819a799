package unnamed;

import android.os.SystemClock;

/**
 * What a square screen knows of the square's type (SquareType) or review setting (ReviewType): a
 * data source whose value is an Optional2 of that type, absent until it is set. state is the
 * source's reading (the elapsed-realtime clock unless another source is given) when the type was
 * last set from a fetched message.
 */
public final class SquareState implements DataSource {
  /** Gives the reading that a new type is stamped with. */
  public interface Source {
    long snapshot();
  }

  public final Source source;
  public long state;
  public CodedEnum type;

  public SquareState() {
    this(SystemClock::elapsedRealtime);
  }

  public SquareState(Source source) {
    this.source = source;
  }

  @Override
  public Object getKey() {
    return this;
  }

  @Override
  public ValueSet createSource() {
    return ValueSet.of(fetch());
  }

  @Override
  public ListenableFuture fetch() {
    return FutureUtils2.immediateFuture(Optional2.fromNullable(type));
  }
}
