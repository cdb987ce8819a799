/*
 * Sets a ReportSpec's id, first copying the shared message when it is not mutable; a null id
 * throws.
 */
package unnamed;

/** Builder of ReportSpec. */
public final class ReportSpecBuilder extends MessageBuilder {

  public ReportSpecBuilder() {
    super(ReportSpec.DEFAULT_INSTANCE);
  }

  public final void setId(String id) {
    if (!this.message.isMutable()) {
      ensureOwnCopy();
    }
    ReportSpec spec = (ReportSpec) this.message;
    id.getClass();
    spec.id = id;
  }
}
