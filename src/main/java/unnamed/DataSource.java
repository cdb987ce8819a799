package unnamed;

import java.util.concurrent.Executor;

/**
 * Data that screens subscribe to: a key that names it, the value cached on the device, and a fetch
 * of a fresh value.
 */
public interface DataSource {
  /** The key under which subscribers to the same data share it. */
  Object getKey();

  /** The cached value, read from local storage. */
  ValueSet createSource();

  /** A fresh value, fetched from the server. */
  ListenableFuture fetch();

  /** The source's data passed through the function, under the same key. */
  static DataSource transform(DataSource source, Function2 function, Executor executor) {
    return new DataSource() {
      @Override
      public Object getKey() {
        return source.getKey();
      }

      @Override
      public ValueSet createSource() {
        ValueSet cached = source.createSource();
        // A stored value comes with its time (CachedValue): the function takes the value inside.
        return cached == null ? null : ValueSet.of(Futures2.transform(cached.future,
            (Function2) value -> value instanceof CachedValue ? ((CachedValue) value).map(function) : function.apply(value),
            executor));
      }

      /**
       * A fresh value, passed through the function only when the source keeps no stored value: a
       * stored source's fetch gives what it wrote, and its data is read again from createSource.
       */
      @Override
      public ListenableFuture fetch() {
        ListenableFuture fetched = source.fetch();
        return source.createSource() == null ? Futures2.transform(fetched, function, executor) : fetched;
      }
    };
  }

  /** What is kept for the sources of this key: the sequencer that runs work on their data in turn. */
  default DataSourceState getState() {
    return DataSourceState.forKey(getKey());
  }
}
