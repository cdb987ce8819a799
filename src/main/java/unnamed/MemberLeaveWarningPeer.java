/*
 * Holds the resources, views and collaborators behind a warning screen that lists members with
 * linked names, and sets the action bar title. The constructor resolves the account name, the data
 * stream for this account's leave-warning key, and the span listener that handles taps on the
 * names. MemberListCallback later fills messageView from that stream's data, and the text views
 * are assigned after construction.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

public final class MemberLeaveWarningPeer implements ActionBarCallbacks {
	public final SynchronizedMemberLeaveFragment fragmentPeer;
 
  	public final WrappedContext contextProvider;
 
  	public final Resources resources;

  	public final String accountId;

  	public final FragmentPeer protoPeer;

  	public final MenuNavigator menuNavigator;

  	public final SpanListener spanListener;

  	public TextView warningView;

  	/**
  	 * Created during field initialization, before the constructor body runs, so it holds this peer
  	 * while its other fields are still unset; it must not be notified until construction ends.
  	 */
  	public final ResultObserver memberCallback = new MemberListCallback(this);

  	public final DataSubscriber dependencyProvider;

  	public TextView titleView;
  	
  	public final DataSource stream;

  	public LinkTextView messageView;

  	public MemberLeaveWarningPeer(SynchronizedMemberLeaveFragment fragmentPeer, String accountId, WrappedContext contextProvider, StreamDataManager streamDataManager, FragmentPeer protoPeer, MenuNavigator menuNavigator, ProfileData profileData, AccountStore accountStore, DataSubscriber dependencyProvider, TracingContext paramTracingContext) {
    	// A null or empty account id fails here, before any field is assigned.
    	Preconditions.checkArgument(!TextUtils.isEmpty(accountId));
    	this.fragmentPeer = fragmentPeer;
    	
    	this.accountId = accountId;
    	this.contextProvider = contextProvider;
    	this.protoPeer = protoPeer;
    	this.menuNavigator = menuNavigator;
    	this.dependencyProvider = dependencyProvider;
    	this.resources = fragmentPeer.A();
    	
    	String accountName = accountStore.getAccount(profileData.accountId).getString2("account_name");
    	this.stream = streamDataManager.streamForKey(SquareUtils.getSquareSyncLeaveWarningKey(accountId));
    	
    	this.spanListener = new UrlSpanClickHandler2(this, paramTracingContext, accountName);
  	}

  	public final String getWarningText(int totalMembers) {
    	// The plural form of the quantity string is picked from the count, following the current
    	// locale's plural rules.
    	return this.resources.getQuantityString(2131886211, totalMembers);
  	}

  	@Override
  	public final void onMenuPrepared(ActionBarBase actionBar) {}

  	@Override
  	public final void onMenuCreated(ActionBarBase actionBar) {
    	actionBar.setTitleRes(2132020351);
  	}

  	@Override
  	public final void onCreateOptionsMenu(MenuWrapper mode) {}

  	@Override
  	public final boolean onOptionsItemSelected(MenuItem item) {
    	// Returning false leaves the item to other handlers.
    	return false;
  	}
}
