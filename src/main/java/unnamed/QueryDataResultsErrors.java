/*
 * Error-kind lookup result: it wraps a list of errors, reports result type 2, and compares equal
 * to any ContactLookupResult that also reports type 2 with an equal error list, so equality does
 * not depend on the concrete class.
 */
package unnamed;

public final class QueryDataResultsErrors extends QueryDataResultsBase {
  private final ImmutableList errors;

  public QueryDataResultsErrors(ImmutableList errors) {
    this.errors = errors;
  }

  @Override
  public final ImmutableList getErrors() {
    return this.errors;
  }

  @Override
  public final int getResultType() {
    return 2;
  }

  @Override
  public final String toString() {
    String valueOf = this.errors.toString();
    StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 27);
    stringBuilder.append("QueryDataResults{errors=");
    stringBuilder.append(valueOf);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    // The type check runs before getErrors, so comparing against a people sheet result returns
    // false instead of reaching that result's inherited getErrors, which throws.
    if (obj instanceof ContactLookupResult) {
      ContactLookupResult queryDataResults = (ContactLookupResult) obj;
      if (queryDataResults.getResultType() == 2
          && Utils.equal(this.errors, queryDataResults.getErrors())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.errors.hashCode();
  }
}
