package unnamed;

/** A custom sort key that cards of one type carry, under its field name. */
public interface SortKeyField {
    CardType getCardType();

    String getSortKeyFieldName();
}
