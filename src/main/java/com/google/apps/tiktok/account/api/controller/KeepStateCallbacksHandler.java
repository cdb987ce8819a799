package com.google.apps.tiktok.account.api.controller;

/**
 * The handler of an activity's keep-state callbacks that its account state and account
 * controller are built with; the component graph hands it on and no file calls into it.
 */
public interface KeepStateCallbacksHandler {
}
