// Stand-in for Volley's com.android.volley.toolbox.NoCache (outside code): keeps nothing.
package com.android.volley.toolbox;

import com.android.volley.Cache;

public class NoCache implements Cache {
}
