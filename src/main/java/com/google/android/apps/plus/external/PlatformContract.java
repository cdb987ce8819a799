/*
 * Defines the column names and state constants for account and +1 content rows. Both content
 * classes extend the empty ContentBase type.
 */
package com.google.android.apps.plus.external;

public final class PlatformContract {

    public static class ContentBase {
    }

    public static final class AccountContent extends ContentBase {
        public static final String[] COLUMNS = {"account"};
    }

    public static final class PlusOneContent extends ContentBase {
        /**
         * Column order is fixed by this array: uri, count, state, token.
         */
        public static final String[] COLUMNS = new String[]{"uri", "count", "state", "token"};
        /**
         * Values for the "state" column: -1 anonymous, 0 not +1'd, 1 +1'd.
         */
        public static final Integer STATE_ANONYMOUS = Integer.valueOf(-1);
        public static final Integer STATE_NOTPLUSONED = Integer.valueOf(0);
        public static final Integer STATE_PLUSONED = Integer.valueOf(1);
    }
}
