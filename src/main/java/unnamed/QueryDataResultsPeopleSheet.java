/*
 * People sheet result: it wraps the data list, reports result type 1, and inherits the throwing
 * getErrors, so callers should branch on getResultType before reading either list.
 */
package unnamed;

public final class QueryDataResultsPeopleSheet extends QueryDataResultsBase {
  private final ImmutableList peopleSheetData;

  public QueryDataResultsPeopleSheet(ImmutableList peopleSheetDataList) {
    this.peopleSheetData = peopleSheetDataList;
  }

  @Override
  public final int getResultType() {
    return 1;
  }

  @Override
  public final ImmutableList getPeopleSheetData() {
    return this.peopleSheetData;
  }

  @Override
  public final String toString() {
    String valueOf = this.peopleSheetData.toString();
    StringBuilder stringBuilder = new StringBuilder(valueOf.length() + 41);
    stringBuilder.append("QueryDataResults{peopleSheetData=");
    stringBuilder.append(valueOf);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ContactLookupResult) {
      ContactLookupResult queryDataResults = (ContactLookupResult) obj;
      // Checking for type 1 first keeps getPeopleSheetData from being called on an error result,
      // whose inherited version throws; an error result is therefore never equal to this one, even
      // with the same list.
      if (queryDataResults.getResultType() == 1
          && Utils.equal(this.peopleSheetData, queryDataResults.getPeopleSheetData())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.peopleSheetData.hashCode();
  }
}
