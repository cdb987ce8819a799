package unnamed;

/**
 * Adapts MutationCommitter.commit to a three-argument function; the version must be a String and the data
 * a ByteBlob2.
 */
public final class CommitFunction extends FunctionReference implements Function3 {

  @Override
  public final Object invoke(Object key, Object version, Object data) {

  	MutationCommitter committer = (MutationCommitter) this.receiver;
  	ByteBlob2 blob = (ByteBlob2) data;
  	String versionString = (String) version;
  	return committer.commit((String) key, versionString, blob);
  }

	public CommitFunction(Object loader) {
    super(3, loader, MutationCommitter.class, "commit", "commit(Ljava/lang/String;Ljava/lang/String;Lcom/google/protobuf/ByteString;)Lcom/google/common/util/concurrent/ListenableFuture;" );
	}

}
