/*
 * Drives a confirm screen for media shared to the app: it reads the incoming send intent, checks
 * the first file, lets the user pick an account and then hands the upload to a service. onCreate
 * validates the intent through handleIntent before building any UI, then starts account loading
 * through the Authorizer. Account choice flows from fetchAccountsListener (or addAccountListener)
 * into initAccountsSpinner, then onAccountSelected, then fetchAuthTokenListener, which sets
 * authToken and calls onAccountChanged. upload() runs on a worker thread and needs both account
 * and authToken set by that chain. Subclasses supply the layout, the auth token type, the resource
 * ids and the upload intents.
 */
package com.google.android.apps.uploader.clients;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.apps.uploader.Authorizer;
import com.google.android.apps.uploader.FileInfo;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.R;
import com.google.android.apps.uploader.cloudsync.CloudSync;

import java.io.IOException;
import java.util.ArrayList;

public abstract class SettingsActivity extends Activity {

  private static final String TAG = "MediaUploader";

  public static final String EXTRA_PREFERRED_ACCOUNT =
      "com.google.android.apps.uploader.extra.preferredAccount";

  // Resource keys
  protected static final int RES_MAIN_TITLE = 0;
  protected static final int RES_MAX_FILE_SIZE = 2;
  protected static final int RES_FILE_TOO_LARGE_MESSAGE = 3;
  protected static final int RES_CONFIRMATION_SINGLE = 4;
  protected static final int RES_CONFIRMATION_MULTIPLE = 5;
  protected static final int RES_EXPLANATION_LIMIT = 6;

  protected SharedPreferences prefs;
  protected CloudSync app;
  /**
   * Set by handleIntent: 1 for a single send, or the Uri list size for a multiple send; it picks
   * the upload intent and the thumbnail border.
   */
  private int fileCount;
  /**
   * Zero means not yet loaded; loadAndValidateFileInfo fills it from a resource on first use.
   */
  private long maxFileSize;
  protected FileInfo fileInfo;
  private Spinner accountsSpinner;
  private ProgressDialog uploadingSpinner;
  private Authorizer authProvider;
  /**
   * Written by onAccountSelected before the token fetch; authToken is only set once that fetch
   * succeeds, so the two can briefly disagree.
   */
  protected String account;
  private String authToken;
  private boolean needsWifi;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(TAG, "Creating SettingsActivity.");
    app = (CloudSync) getApplicationContext();
    prefs = app.getCloudSyncGlobals().getPrefs();
    // Runs before setContentView so a bad intent finishes the activity without building any views
    // or starting account loading.
    if (!handleIntent()) {
      finish();
      return;
    }

    setContentView(getContentView());
    // Must follow setContentView, since the worker thread looks up the thumbnail view by id.
    loadThumbnail();

    // Initialize accounts spinner and authorizer
    accountsSpinner = (Spinner) findViewById(R.id.accounts);
    accountsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onAccountSelected((String) accountsSpinner.getItemAtPosition(position));
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    authProvider = app.getCloudSyncGlobals().getAuthorizer(getAuthTokenType());
    // Asynchronous; the result lands in fetchAccountsListener, which fills the spinner and in turn
    // triggers the token fetch.
    authProvider.fetchAccounts(fetchAccountsListener);

    // Initialize buttons
    Button uploadButton = (Button) findViewById(R.id.confirm);
    uploadButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        handleConfirm();
      }
    });
    Button cancelButton = (Button) findViewById(R.id.cancel);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    // Default result, so Cancel, Back or any finish() on an error path report cancellation; only a
    // completed upload path replaces it with RESULT_OK.
    setResult(RESULT_CANCELED);
  }

  protected void handleConfirm() {
    upload();
  }

  protected boolean handleIntent() {
    Intent intent = getIntent();
    String action = intent.getAction();

    boolean failure = false;
    Uri uri = null;
    // Checks the stream extra first, then the action; only the first Uri is validated even for
    // multiple sends, e.g. three shared Uris give fileCount 3 but only the first is loaded and
    // size-checked.
    if (!intent.hasExtra(Intent.EXTRA_STREAM)) {
      Log.w(TAG, "EXTRA_STREAM Uri missing.");
      failure = true;
    } else if (Intent.ACTION_SEND.equals(action)) {
      fileCount = 1;
      uri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
    } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
      ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
      fileCount = uris.size();
      if (fileCount > 0) {
        uri = uris.get(0);
      } else {
        Log.w(TAG, "Empty multiple intent.");
        failure = true;
      }
    } else {
      Log.w(TAG, "Invalid intent action [" + action + "].");
      failure = true;
    }
    boolean ok = false;
    if (!failure) {
      ok = loadAndValidateFileInfo(uri);
    } else {
      // The intent error toast is shown only here; file errors are shown inside
      // loadAndValidateFileInfo.
      Toast.makeText(this, R.string.toast_intent_error, Toast.LENGTH_SHORT).show();
    }
    return ok;
  }
  
  private void loadThumbnail() {
    // Thumbnail decoding runs off the UI thread; the bitmap is applied to the view through
    // runOnUiThread.
    new Thread(new Runnable() {
      @Override
      public void run() {
    	final Bitmap bmp;
    	final ImageView thumbView;
        if (fileInfo != null) {
          thumbView = (ImageView) findViewById(R.id.thumbnail);
          if (thumbView != null) {
            bmp = fileInfo.getThumbnail(getContentResolver(), getResources());
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                thumbView.setImageBitmap(bmp);
                thumbView.setBackgroundResource(fileCount > 1 ? R.drawable.header_multi_border
                    : R.drawable.header_single_border);
              }
            });
          }
        }
      }
    }).start();
  }

  private final Authorizer.AuthorizationListener<String[]> fetchAccountsListener =
      new Authorizer.AuthorizationListener<String[]>() {
        @Override
        public void onSuccess(String[] accounts) {
          // With no accounts the user is sent to the add-account flow, whose single result is fed
          // to initAccountsSpinner.
          if (accounts == null || accounts.length == 0) {
            authProvider.addAccount(SettingsActivity.this, addAccountListener);
          } else {
            int selection = -1;
            Intent intent = getIntent();
            if (intent != null) {
              String preferredAccount = intent.getStringExtra(EXTRA_PREFERRED_ACCOUNT);
              // The intent extra wins; the last used account saved by onAccountChanged is the
              // fallback. An exact string match gives the index, otherwise selection stays -1.
              if (TextUtils.isEmpty(preferredAccount)) {
                // Preferred account not in incoming intent
                preferredAccount = PrefKey.YOUTUBE_LAST_ACCOUNT.getString(prefs);
              }
              if (preferredAccount != null) {
                // Look for the matching account
                for (int i = 0; i < accounts.length; i++) {
                  if (accounts[i].equals(preferredAccount)) {
                    selection = i;
                    break;
                  }
                }
              }
            }
            initAccountsSpinner(accounts, selection);
          }
        }

        @Override
        public void onError(Exception e) {
          Log.w(TAG, "Failed to get accounts", e);
          showAccountErrorToast();
          finish();
        }

        @Override
        public void onCanceled() {
          finish();
        }
      };

  private final Authorizer.AuthorizationListener<String> fetchAuthTokenListener =
      new Authorizer.AuthorizationListener<String>() {
        @Override
        public void onSuccess(String result) {
          // Stored before onAccountChanged so the account and token pair is complete once
          // subclasses react.
          authToken = result;
          Log.d(TAG, "Account changed to " + account);
          onAccountChanged();
        }

        @Override
        public void onError(Exception e) {
          Log.w(TAG, "Failed to get authToken", e);
          showAccountErrorToast();
          finish();
        }

        @Override
        public void onCanceled() {
          finish();
        }
      };

  private final Authorizer.AuthorizationListener<String> addAccountListener =
      new Authorizer.AuthorizationListener<String>() {
        @Override
        public void onSuccess(String addedAccount) {
          String[] accounts = new String[] {
            addedAccount
          };
          initAccountsSpinner(accounts, -1);
        }

        @Override
        public void onError(Exception e) {
          Log.w(TAG, "Failed to add account", e);
          showAccountErrorToast();
          finish();
        }

        @Override
        public void onCanceled() {
          finish();
        }
      };

  private void onAccountSelected(String selectedAccount) {
    // Compares references, then starts a token fetch for the new account; the result returns
    // through fetchAuthTokenListener.
    if (account != selectedAccount) {
      account = selectedAccount;
      authProvider.fetchAuthToken(account, this, fetchAuthTokenListener);
    }
  }

  /**
   * Saves the account under the key that fetchAccountsListener reads back, so the next launch
   * preselects it; overrides that skip super lose that.
   */
  protected void onAccountChanged() {
    PrefsEditor prefsEditor = PrefsEditor.create(prefs);
    prefsEditor.putString(PrefKey.YOUTUBE_LAST_ACCOUNT.name(), account);
    prefsEditor.apply();
  }

  private void initAccountsSpinner(String[] accounts, int selection) {
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(
        this, android.R.layout.simple_spinner_item, accounts);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    accountsSpinner.setAdapter(adapter);
    // A -1 selection leaves the spinner at whatever position it already selects.
    if (selection >= 0) {
      accountsSpinner.setSelection(selection);
    }
    // A shown spinner reports selection through its listener; a hidden one may not, so the current
    // item is pushed to onAccountSelected directly.
    if (!accountsSpinner.isShown()) {
      // This method is asynchronous so, at this point, selection may have not
      // happen yet. Since the Spinner is not displayed, we force the account
      // selection with the item at the selected position.
      onAccountSelected(accounts[accountsSpinner.getSelectedItemPosition()]);
    }
  }

  protected void onUpload() {}
  
  private void upload() {
    // The dialog is built and shown on the UI thread before the worker starts, and is not
    // cancelable, so the user cannot act while intents are sent.
    initSpinner();
    uploadingSpinner.show();
    new Thread(new Runnable() {
      @Override
      public void run() {
        // A missing token means the token fetch failed or has not finished; the worker then only
        // shows the error and finishes with the cancel result.
        if (account == null || authToken == null) {
          showAccountErrorToast();
          Log.w(TAG, "Upload clicked but no account information, bailing out.");
        } else {
          Intent intent = getIntent();

          // Zero means no toast; a single upload whose intent comes back null sends nothing and
          // leaves it zero.
          int checkMsgId = 0;
          // Creating and sending the intent to the service
          if (fileCount > 1) {
            Intent uploadIntent = createMultipleUploadsIntent(intent);
            app.getContext().startService(uploadIntent);
            checkMsgId = getResourceId(RES_CONFIRMATION_MULTIPLE);
          } else {
            Intent uploadIntent = createSingleUploadIntent(intent);
            if (uploadIntent != null) {
              app.getContext().startService(uploadIntent);
              checkMsgId = getResourceId(RES_CONFIRMATION_SINGLE);
            }
          }

          // Check for non Wifi requirement
          ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
              Context.CONNECTIVITY_SERVICE);
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          boolean onWifi =
              networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                  networkInfo.getType() == ConnectivityManager.TYPE_WIMAX);
          // When wifi is required and the active network is neither wifi nor WiMAX, a wifi notice
          // replaces the confirmation message, choosing the default-limit text or the client's own
          // explanation.
          if (needsWifi && !onWifi) {
            if (app.getCloudSyncGlobals().isUsingDefaultNonWifiLimit()) {
              checkMsgId = R.string.dialog_first_wifi;  
            } else {
              checkMsgId = getResourceId(RES_EXPLANATION_LIMIT);
            }
          }
          
          if (checkMsgId != 0) {
            showToastOnUiThread(checkMsgId);
          }

          // Subclass hook, called only after the service has been started and before the result is
          // set to OK.
          onUpload();
          setResult(RESULT_OK);
        }
        // Runs on both paths, so the dialog closes and the activity finishes whether or not the
        // upload was sent.
        uploadingSpinner.dismiss();
        finish();
      }
    }).start();
  }

  private void initSpinner() {
    uploadingSpinner = new ProgressDialog(this);
    uploadingSpinner.setCancelable(false);

    // Built from the client title resource, with the account appended only when one is set, e.g. a
    // null account gives just the title message.
    String message = getString(R.string.uploading_to, getString(getResourceId(RES_MAIN_TITLE)));
    if (!TextUtils.isEmpty(account)) {
      message += getString(R.string.uploading_for, account);
    }
    uploadingSpinner.setMessage(message);
  }

  protected abstract Intent createSingleUploadIntent(Intent intent);
  protected abstract Intent createMultipleUploadsIntent(Intent intent);

  private void showAccountErrorToast() {
    showToastOnUiThread(R.string.account_error);
  }

  /**
   * Toasts must be shown on the UI thread; this lets the upload worker and listener callbacks
   * report messages.
   */
  private void showToastOnUiThread(final int messageId) {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(SettingsActivity.this, messageId, Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Gets the resource Id for this client.
   * 
   * Each key corresponds to a string resource that should be defined in the
   * strings file.
   */
  protected abstract int getResourceId(int key);

  /**
   * Gets this target's content view.
   */
  protected abstract View getContentView();

  /**
   * Gets this target's auth token type.
   */
  protected abstract String getAuthTokenType();

  protected FileInfo getFileInfo() {
    return fileInfo;
  }

  protected int getFileCount() {
    return fileCount;
  }

  private boolean loadAndValidateFileInfo(Uri uri) {
    // -1 marks no error; any other value is the string resource to toast.
    int errorMessageId = -1;
    // The file is loaded only once; after an IOException fileInfo stays null, so the size check
    // below is skipped and the file error is reported.
    if (fileInfo == null) {
      try {
        fileInfo = FileInfo.create(getContentResolver(), uri);
      } catch (IOException e) {
        Log.w(TAG, "loadAndValidateFileInfo: " + e);
        errorMessageId = R.string.toast_file_error;
      }
    }
    // The limit comes from the client's integer resource and the size check runs only while the
    // limit is unset, e.g. a limit of 100 and a file size of 150 give the too-large message and a
    // false return.
    if (maxFileSize == 0) {
      maxFileSize = getResources().getInteger(getResourceId(RES_MAX_FILE_SIZE));
      if (fileInfo != null && fileInfo.getSize() > maxFileSize) {
        errorMessageId = getResourceId(RES_FILE_TOO_LARGE_MESSAGE);
      }
    }
    if (errorMessageId == -1) {
      return true;
    }
    final int finalMessageId = errorMessageId;
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(SettingsActivity.this, finalMessageId, Toast.LENGTH_SHORT).show();
      }
    });
    return false;
  }

  protected String getAccount() {
    return account;
  }

  protected String getAuthToken() {
    return authToken;
  }
}
