package unnamed;

/**
 * The requests whose latency a people sheet logs, numbered as the sheet's data model numbers its
 * state types (PeopleSheetDataModel: 1 the person cards, 2 the quick action buttons).
 */
public enum RpcEventType {
    GET_PROFILE_PERSON_CARDS_REQUEST(1),
    GET_PROFILE_QUICK_ACTION_BUTTONS_REQUEST(2);

    public final int number;

    RpcEventType(int number) {
        this.number = number;
    }
}
