/*
 * Wraps another DataSource. fetch goes through the owner's database helper, the key is rebuilt as
 * an update key from the wrapped key (which must be a String), and reads pass straight through.
 */
package unnamed;

final class DelegatingLoader implements DataSource {
    final StreamDataManager owner;
    final DataSource source;

    @Override
    public final ListenableFuture fetch() {
        return owner.databaseHelper.chainFuture(source);
    }

    @Override
    public final Object getKey() {
        return owner.buildUpdateKey((String) source.getKey());
    }

    @Override
    public final ValueSet createSource() {
        return source.createSource();
    }

    DelegatingLoader(StreamDataManager owner, DataSource source) {
        this.owner = owner;
        this.source = source;
    }
}
