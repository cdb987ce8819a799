package unnamed;

/** People to show in a grid (a RowCursor of PeopleQuery.COLUMNS), and how many there are in all. */
public final class PeopleListData {
    public final int totalCount;
    public final RowCursor people;

    public PeopleListData(int totalCount, RowCursor people) {
        this.totalCount = totalCount;
        this.people = people;
    }
}
