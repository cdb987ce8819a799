package com.google.android.apps.plus.phone;

/**
 * The app's own "new post" screen (Intents.getPostActivityIntent): the share screen opened with
 * the photos, location or audience of its intent.
 */
public class PostActivity extends ShareActivity {
}
