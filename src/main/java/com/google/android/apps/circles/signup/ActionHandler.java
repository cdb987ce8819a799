/*
 * Turns a user action on a signup screen into an OutOfBoxRequest stored on the SignUpInfo. The
 * three public entry points differ in where the inputs come from. handleActionClicked reads the
 * on-screen widgets and pushes the request onto the back stack. handleDialogAction copies valued
 * inputs from the current view proto and pushes nothing. handleAction sends no inputs and pushes
 * null. All three go through setActionType, which handles a screen marked by a hidden
 * "SpecialScreen" field on the client and stores a null request. For the "ECS" screen, the client
 * writes camera-sync preferences, toggles media detection and logs analytics.
 */
package com.google.android.apps.circles.signup;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.apps.circles.analytics.AnalyticsModel;
import com.google.android.apps.circles.signup.widgets.FieldLayoutInterface;
import com.google.android.apps.uploader.PrefKey;
import com.google.android.apps.uploader.PrefsActivity;
import com.google.android.apps.uploader.PrefsEditor;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Logging;
import com.google.wireless.tacotruck.proto.Network;

public class ActionHandler {

	/**
	 * The order matters: inputs are collected first, then setActionType mutates the same builder,
	 * and only then is the request built for the back stack.
	 */
	public SignUpInfo handleActionClicked(SignUpInfo signUpInfo,
			Data.OutOfBoxAction.Type actionType,
			ViewGroup oobFields) {
		Network.OutOfBoxRequest.Builder request = Network.OutOfBoxRequest.newBuilder();
		updateRequestFromWidgets(signUpInfo.getContext(), oobFields, request);
		setActionType(signUpInfo, request, actionType);
		// Built after setActionType, so the pushed copy includes the action whenever the screen is
		// not a special one.
		signUpInfo.pushBackStack(request.build());
		return signUpInfo;
	}
	
	/**
	 * Inputs come from the view proto's stored values rather than the widgets, and unlike the
	 * other entry points this one leaves the back stack alone.
	 */
	public SignUpInfo handleDialogAction(SignUpInfo signUpInfo,
			Data.OutOfBoxAction.Type actionType,
			ViewGroup oobFields) {
		Network.OutOfBoxRequest.Builder request = Network.OutOfBoxRequest.newBuilder();
		updateRequestForDialog(signUpInfo.getOutOfBoxView(), request);
		setActionType(signUpInfo, request, actionType);
		return signUpInfo;
	}
	
	public SignUpInfo handleAction(SignUpInfo signUpInfo,
			Data.OutOfBoxAction.Type actionType) {
		Network.OutOfBoxRequest.Builder request = Network.OutOfBoxRequest.newBuilder();
		setActionType(signUpInfo, request, actionType);
		// No inputs are collected, and null is pushed in place of a request.
		signUpInfo.pushBackStack(null);
		return signUpInfo;
	}
	
	private void setActionType(SignUpInfo signUpInfo,
			Network.OutOfBoxRequest.Builder request, Data.OutOfBoxAction.Type actionType) {
		// The special-screen check runs on the current view before any action is attached, so such
		// screens never get an action type.
		String screenId = specialScreenId(signUpInfo);
		if(screenId != null) {
			// Special screens are processed on the client
			signUpInfo.setOutOfBoxRequest(
					specialScreenAction(signUpInfo, request.build(), screenId));
		} else {
			// A null action type leaves the request's action unset rather than failing.
			if (actionType != null) {
				request.setAction(Data.OutOfBoxAction.newBuilder().setType(actionType).build());
			}
			signUpInfo.setOutOfBoxRequest(request.build());
		}
		Log.i("Handling action: " + actionType);
	}

	/**
	 * Every child must implement FieldLayoutInterface or the cast throws. Children without an
	 * input are skipped, and a null from newFieldFromInput adds nothing.
	 */
	private void updateRequestFromWidgets(Context context, ViewGroup oobFields, Network.OutOfBoxRequest.Builder request) {
		for (int i = 0; i < oobFields.getChildCount(); i++) {
			FieldLayoutInterface field = (FieldLayoutInterface)oobFields.getChildAt(i);
			if (field.getField().hasInput()) {
				Data.OutOfBoxInputField oobInputField = field.getField().getInput();
				// A radio group contributes no input of its own; its input view is walked
				// recursively so each button inside is collected like a top-level field.
				if (oobInputField.getType() == Data.OutOfBoxInputField.Type.RADIO_GROUP) {
					ViewGroup radioGroupLayout = (ViewGroup)field.getInputView();
					updateRequestFromWidgets(context, radioGroupLayout, request);
				} else {
					OobInputField inputField = field.newFieldFromInput();
					if (inputField != null) {
						request.addInput(inputField.build());
					}
				}
			}
		}
	}
	
	// Copies the inputs of the current view that have a value
	private void updateRequestForDialog(Data.OutOfBoxView oobView, Network.OutOfBoxRequest.Builder request) {
		for (Data.OutOfBoxField inputField : oobView.getFieldList()) {
			if(inputField.hasInput()) {
				Data.OutOfBoxInputField oobInputField = inputField.getInput();
				if (oobInputField.hasValue()) {
					request.addInput(oobInputField);
				}
			}
		}
	}
	
	/**
	 * Returns the string value of the first hidden input labelled "SpecialScreen" that has a
	 * value, or null when the view has none.
	 */
	private String specialScreenId(SignUpInfo signUpInfo) {
		for (Data.OutOfBoxField inputField : signUpInfo.getOutOfBoxView().getFieldList()) {
			if(inputField.hasInput()) {
				Data.OutOfBoxInputField oobInputField = inputField.getInput();
				if (oobInputField.getType() == Data.OutOfBoxInputField.Type.HIDDEN &&
					"SpecialScreen".equals(oobInputField.getLabel()) &&
					oobInputField.hasValue()) {
						return oobInputField.getValue().getStringValue();
				}
			}
		}
		return null;
	}
	
	// For special screens, the processing is done on the client instead of sending a request to
	// the server, so no request is returned.
	private Network.OutOfBoxRequest specialScreenAction(SignUpInfo signUpInfo,
			Network.OutOfBoxRequest request, String screenId) {
		// Only "ECS" triggers client work; any other special id still yields a null request.
		if (screenId.equals("ECS")) {
			enableCameraSync(signUpInfo.getContext(), signUpInfo, request);
		}
		return null;
	}
	
	/**
	 * The choice is the id of the first RADIO_BUTTON input whose bool value is true; other input
	 * types are skipped.
	 */
	private void enableCameraSync(Context context,
			SignUpInfo signUpInfo, Network.OutOfBoxRequest request) {
		Data.OutOfBoxInputField.Id enableCameraSync = null;
		for (Data.OutOfBoxInputField inputField : request.getInputList()) {
			if (inputField.getType() != Data.OutOfBoxInputField.Type.RADIO_BUTTON) {
				continue;
			}
			Data.OutOfBoxFieldValue value = inputField.getValue();
			// An input with no bool value reads as false here, so only a checked button can match.
			if(value.getBoolValue()) {
				enableCameraSync = inputField.getId();
				break;
			}
		}
		// The screen is marked done before the settings are saved, so the mark stays set even if
		// saving throws.
		signUpInfo.setDidCameraSyncScreen();
		Log.i("Camera sync set to: " + enableCameraSync);
		saveCameraSyncSettings(context, enableCameraSync);
	}
	
	private void saveCameraSyncSettings(Context context,
			Data.OutOfBoxInputField.Id enableCameraSync) {
		// The application object must be a CloudSync or this cast throws ClassCastException.
		CloudSync cloudSync = (CloudSync) context.getApplicationContext();
		CloudSyncGlobals csg = cloudSync.getCloudSyncGlobals();
		AnalyticsModel analytics = AnalyticsModel.get(context);
		SharedPreferences prefs = csg.getPrefs();

		boolean enableCloudSync;
		int wifiOnlyFlag;
		Logging.Targets.Action analyticsTarget;
		PrefsActivity.MobileDataUsage mdu;
		boolean uploadNeedWifi;

		// Maps the chosen radio id to settings. For example, ENABLE_WIFI_CAMERASYNC turns sync on
		// with flag -2, mobile data NEVER and uploads needing Wi-Fi. Any id not listed throws
		// IllegalArgumentException.
		switch (enableCameraSync) {
		case ENABLE_CAMERASYNC:
			enableCloudSync = true;
			wifiOnlyFlag = -1;
			analyticsTarget = Logging.Targets.Action.OOB_CAMERA_SYNC_OPTED_IN;
			mdu = PrefsActivity.MobileDataUsage.FOR_ALL_MEDIA;
			uploadNeedWifi = false;
			break;
		case ENABLE_WIFI_CAMERASYNC:
			enableCloudSync = true;
			wifiOnlyFlag = -2;
			analyticsTarget = Logging.Targets.Action.OOB_CAMERA_SYNC_WIFI_ONLY_OPTED_IN;
			mdu = PrefsActivity.MobileDataUsage.NEVER;
			uploadNeedWifi = true;
			break;
		case DISABLE_CAMERASYNC:
			enableCloudSync = false;
			wifiOnlyFlag = -2;
			analyticsTarget = Logging.Targets.Action.OOB_CAMERA_SYNC_OPTED_OUT;
			mdu = PrefsActivity.MobileDataUsage.NEVER;
			uploadNeedWifi = true;
			break;
		default:
			throw new IllegalArgumentException("Missing checked radio button");
		}

		// Enable/disable MediaDetector
		csg.enableMediaDetector(enableCloudSync);

		// Make a batch of settings
		PrefsEditor editor = PrefsEditor.create(prefs);
		// Photos and videos always receive the same connectivity flag.
		editor.putInt(PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.name(), wifiOnlyFlag);
		editor.putInt(PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.name(), wifiOnlyFlag);
		editor.putString(PrefKey.MOBILE_DATA_USAGE.name(), mdu.toString());
		editor.putBoolean(PrefKey.UPLOADS_NEED_WIFI.name(), uploadNeedWifi);
		editor.apply();
		
		// Analytics
		analytics.recordUserAction(analyticsTarget);
	}
		
}
