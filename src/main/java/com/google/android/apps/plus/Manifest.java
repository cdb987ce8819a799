/*
 * An empty, final class with no fields, methods or constructors.
 */
package com.google.android.apps.plus;

public final class Manifest {}
