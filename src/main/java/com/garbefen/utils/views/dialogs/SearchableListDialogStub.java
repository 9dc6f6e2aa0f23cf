/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.garbefen.utils.views.dialogs;

public abstract class SearchableListDialogStub {

}
