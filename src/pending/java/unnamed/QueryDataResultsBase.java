package unnamed;

abstract class QueryDataResultsBase extends ContactLookupResult {
  public QueryDataResultsBase() {}

  /**
   * Each subclass overrides only the getter for its own result type. Calling the other getter
   * throws, with a message derived from the result type.
   */
  @Override
  public ImmutableList getErrors() {
    int resultType = getResultType();
    throw new UnsupportedOperationException(ActivityUtil.getPeopleSheetName(resultType));
  }

  @Override
  public ImmutableList getPeopleSheetData() {
    int resultType = getResultType();
    throw new UnsupportedOperationException(ActivityUtil.getPeopleSheetName(resultType));
  }
}
