package unnamed;

/**
 * Hears the saved searches' state (ListSavedSearchesResponse) and stores it, with the time it was
 * read, as the custom streams' new-content status. This callback stood in MultiTaskCallback (kind
 * 1), another class merged under that name; NewContentStatusCallback is the home screen's status
 * observer.
 */
public final class NewContentStatusStoreCallback implements FutureCallback {
    final Object target;

    public NewContentStatusStoreCallback(ListenableFetcher fetcher) {
        this.target = fetcher;
    }

    @Override
    public final void onSuccess(Object obj) {
        NewContentStatus newContentStatus = NewContentStatus.DEFAULT_INSTANCE;
        MessageBuilder builder = newContentStatus.createBuilder();
        FollowState forNumber = FollowState.forNumber(((ListSavedSearchesResponse) obj).statusValue);
        // An unknown wire value maps to the unspecified state instead of null.
        if (forNumber == null) {
            forNumber = FollowState.NEW_CONTENT_STATUS_UNSPECIFIED;
        }
        // The builder may share an immutable instance, so it is copied before each field
        // write; skipping this would mutate a shared default.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        NewContentStatus newContentStatus2 = (NewContentStatus) builder.instance;
        // Presence bit 1 marks state as set, bit 2 marks updatedAtMillis; a field written
        // without its bit is treated as unset.
        newContentStatus2.bitField |= 1;
        newContentStatus2.status = forNumber.value;
        long nowMillis = ((Clock) ((ListenableFetcher) this.target).handler).wallTimeMillis();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        NewContentStatus newContentStatus3 = (NewContentStatus) builder.instance;
        newContentStatus3.bitField |= 2;
        newContentStatus3.count = nowMillis;
        GeneratedMessage byteStringHolder = (NewContentStatus) builder.build();
        // The serialized status is stored under a fixed key, and the write future is
        // handed on together with the data source name.
        ListenableFuture future = ((StreamDataManager) ((ListenableFetcher) this.target).source).storeBytes("custom_streams:new_content_status_id", byteStringHolder.toByteArray());
        ((ActionableToast) ((ListenableFetcher) this.target).executor).dispatch(future, "custom_streams_new_content_status_data_source");
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
