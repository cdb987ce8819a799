// Stand-in for the tile that showed a hangout on screen, a part of the hangout video engine's
// screens, which this machine doesn't have. The project's code only names its class, to tell a
// screen that the hangout tile started it.
package com.google.android.apps.plus.hangout;

public class HangoutTile {
}
