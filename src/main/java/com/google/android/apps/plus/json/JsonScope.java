package com.google.android.apps.plus.json;

/**
 * Scopes within a streaming json document.
 */
enum JsonScope {

    /**
     * An array with no elements requires no separators.
     */
    EMPTY_ARRAY,

    /**
     * A array with at least one value requires a comma before another element.
     */
    NONEMPTY_ARRAY,

    /**
     * And object with no elements requires no separators.
     */
    EMPTY_OBJECT,

    /**
     * A json object name has been read but not its corresponding value.
     */
    DANGLING_NAME,

    /**
     * A object with at least one value requires a comma before another
     * element.
     */
    NONEMPTY_OBJECT,

    /**
     * A document with no values requires no separators.
     */
    EMPTY_DOCUMENT,

    /**
     * A document with at least one value.
     */
    NONEMPTY_DOCUMENT,

    /**
     * A nested array or object is closed.
     */
    CLOSED;
}
