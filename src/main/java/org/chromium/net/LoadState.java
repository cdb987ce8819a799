/*
 * Declares an empty, package-private interface with no members.
 */
package org.chromium.net;

interface LoadState {
}
