package unnamed;

/**
 * The account's comment service: one instance, the binding itself.
 */
public enum CommentServiceFactory implements Factory2 {
  INSTANCE;

  @Override
  public Object get() {
    return this;
  }
}
