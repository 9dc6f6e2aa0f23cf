/*
 * An empty class that holds no state and declares no members.
 */
package com.garbefen.common.models;

public class NoInternetConnectionEvent {

}
