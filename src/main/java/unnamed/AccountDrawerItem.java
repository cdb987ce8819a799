/*
 * Fixed set of item kinds for an account drawer, with no data or behaviour.
 */
package unnamed;

public enum AccountDrawerItem {
    ACCOUNT_LIST,
    ADD_ACCOUNT,
    FRENCH_INFO,
    MANAGE_ACCOUNTS,
    PAGE_PICKER,
    REMOVE_ACCOUNT
}
