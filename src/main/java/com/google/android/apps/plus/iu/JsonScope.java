package com.google.android.apps.plus.iu;

/**
 * Lexical scoping elements within a JSON reader/writer.
 */
enum JsonScope {

    /**
     * An array with no elements requires no separators or newlines before it is closed.
     */
    EMPTY_ARRAY,

    /**
     * A array with at least one value requires a comma and newline before the next element.
     */
    NONEMPTY_ARRAY,

    /**
     * An object with no name/value pairs requires no separators or newlines before it is closed.
     */
    EMPTY_OBJECT,

    /**
     * An object whose most recent element is a key. The next element must be a value.
     */
    DANGLING_NAME,

    /**
     * An object with at least one name/value pair requires a comma and newline before the next element.
     */
    NONEMPTY_OBJECT,

    /**
     * No objects or arrays have been pushed to the stack.
     */
    EMPTY_DOCUMENT,

    /**
     * A value has been pushed onto the stack.
     */
    NONEMPTY_DOCUMENT,

    /**
     * A JsonWriter has been closed and cannot be used anymore.
     */
    CLOSED,
}
