/*
 * Shows a form for naming a new album and choosing its access, creates the album on the photo
 * service and hands its ID back to the caller. A click on create reads the form, saves the access
 * choice and starts GDataPicasaConnector.createAlbum. That connector's listener runs on a worker
 * thread, so it posts one of three Runnables to callbackHandler, which updates the UI on the main
 * thread. On success the album is also stored through AlbumProvider and the activity finishes with
 * RESULT_OK; an account problem finishes it too, while any other failure keeps the form open for
 * another try.
 */
package com.google.android.apps.uploader.clients.picasa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.R;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncUtils;

import java.util.List;

public class NewAlbumActivity extends Activity {
    
    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_AUTH_TOKEN = "auth_token";
    private static final String UNLISTED = "private";
    private static final String PUBLIC = "public";
    
    private String account;
    private String authToken;
    private String title;
    private String access;
    private int albumAccessId;
    private Album newAlbum;
    private CloudSync app;
    private SharedPreferences prefs;
    private ProgressDialog progressSpinner;
    /**
     * Created when the activity object is built on the main thread, so posted Runnables run there
     * and may touch views.
     */
    final Handler callbackHandler = new Handler();

    final Runnable createAlbumSuccess = new Runnable() {
      @Override
      public void run() {
        createSucceeded();
      }
    };

    final Runnable createAlbumFail = new Runnable() {
      @Override
      public void run() {
        createFailed();
      }
    };

    final Runnable problemWithAccountFail = new Runnable() {
      @Override
      public void run() {
        problemWithAccount();
      }
    };

    /**
     * On success the result Intent carries the new album's ID under "_id".
     */
    public static Intent createIntent(Context context, String accountName, String authenticationToken) {
        Intent intent = new Intent(context, NewAlbumActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, accountName);
        intent.putExtra(EXTRA_AUTH_TOKEN, authenticationToken);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start; if either the account or the token is missing, the activity
        // finishes at once.
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        authToken = getIntent().getStringExtra(EXTRA_AUTH_TOKEN);
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(authToken)) {
          Log.w("MediaUploader", "NewAlbumActivity no account.");
          finish();
        }
    }
        
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MediaUploader", "Created NewAlbumActivity");
        app = (CloudSync)getApplicationContext();
        prefs = app.getCloudSyncGlobals().getPrefs();
        setContentView(R.layout.picasa_new_album_activity);
        // The saved value is a radio button view ID stored by an earlier createAlbum; check
        // selects that button.
        albumAccessId = PrefKey.LAST_ALBUM_ACCESS.getInt(prefs);
        ((RadioGroup)findViewById(R.id.picasa_access)).check(albumAccessId);
        ((Button)findViewById(R.id.picasa_create)).setOnClickListener(createListener);
        ((Button)findViewById(R.id.picasa_cancel)).setOnClickListener(cancelListener);
    }
    
    private void createAlbum() {
        
        Log.d("MediaUploader", "Called create album");
        // Any choice other than the public button, including no selection (-1), maps to the
        // private access value.
        albumAccessId = ((RadioGroup)findViewById(R.id.picasa_access)).getCheckedRadioButtonId();
        if (albumAccessId == R.id.picasa_public_access) {
            access = PUBLIC;
        }
        else {
            access = UNLISTED;
        }
        // The choice is saved before the title is checked, so it is kept even when the title is
        // rejected.
        PrefsEditor.create(prefs)
            .putInt(PrefKey.LAST_ALBUM_ACCESS.name(), albumAccessId)
            .apply();
            
        title = ((EditText)findViewById(R.id.picasa_album_title)).getText().toString();

        // A title made only of spaces counts as empty: a toast is shown and no request is sent.
        if (title.trim().equals("")) {
            showBadAlbumTitleMessage();
        }
        else {
            // The spinner cannot be cancelled, so the form stays blocked until a posted callback
            // dismisses it.
            showProgressDialog(true);
            PicasaConnector picasa =
              new GDataPicasaConnector(CloudSyncUtils.getHttpClient(app.getContext()));
          picasa.createAlbum(
              account, 
              app.getCloudSyncGlobals().getAuthorizer("lh2"),
              title,
              access,
              new PicasaConnector.OnAlbumChangeListener() {
                @Override
                public void albumsChanged(List<Album> albums) {
                    Log.d("MediaUploader", "Got create album response: " + albums);
                    // A null or empty list means no entry could be read from the response, and is
                    // handled as a failure.
                    if (albums != null && albums.size() > 0) {
                      // newAlbum is set on the worker thread before the post; createSucceeded
                      // reads it when the Runnable runs on the main thread.
                      newAlbum = albums.get(0);
                      callbackHandler.post(createAlbumSuccess);
                    }
                    else {
                  callbackHandler.post(createAlbumFail);
                }
                }
                @Override
                public void failed(ApplicationException ex) {
                    Log.d("MediaUploader", "Couldn't create album.", ex);
                    // Authentication failures go to problemWithAccount, which finishes the
                    // activity; any other failure only shows a toast.
                    if (ex.isAuthenticationException()) {
                      callbackHandler.post(problemWithAccountFail);
                    }
                    else {
                        callbackHandler.post(createAlbumFail);
                    }
                }
              });
        }
    }
    
    private void showProgressDialog(boolean show) {
        if (show) {
            progressSpinner = new ProgressDialog(this);
            progressSpinner.setCancelable(false);
            progressSpinner.setMessage(getString(R.string.creating));
            progressSpinner.show();
        }
        else if (progressSpinner != null) {
            // Only dismisses if a spinner was created.
            progressSpinner.dismiss();
        }
    }
    
    private void createSucceeded() {
        showProgressDialog(false);
        // Caches the album in AlbumProvider; that insert throws SQLException if the row cannot be
        // stored, before any result is set.
        getContentResolver().insert(AlbumProvider.CONTENT_URI, newAlbum.toContentValues());
        Intent data = new Intent();
        data.putExtra("_id", newAlbum.getId());
        setResult(RESULT_OK, data);
        finish();
    }
    
    private void createFailed() {
        showProgressDialog(false);
        Toast.makeText(this, R.string.creating_failed, Toast.LENGTH_SHORT).show();
    }

    private void problemWithAccount() {
        showProgressDialog(false);
        Toast.makeText(this, R.string.toast_failed_auth, Toast.LENGTH_SHORT).show();
        finish();
    }
    
    private void showBadAlbumTitleMessage() {
        Toast.makeText(this, R.string.enter_a_title, Toast.LENGTH_SHORT).show();
    }
    
    private View.OnClickListener createListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            createAlbum();
        }
    };
    
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
