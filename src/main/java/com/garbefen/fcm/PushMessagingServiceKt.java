/*
 * Holds the notification deep-link key as a public and a private constant.
 */
package com.garbefen.fcm;

public final class PushMessagingServiceKt {

    public static final String NOTIFICATION_DEEPLINK = "linkTo";
    private static final String ARG_DEEPLINK = "linkTo";
}
