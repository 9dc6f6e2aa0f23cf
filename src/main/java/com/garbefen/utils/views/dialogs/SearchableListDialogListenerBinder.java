/*
 * Offers a static bindListeners entry point whose body performs no work.
 */
package com.garbefen.utils.views.dialogs;

public abstract class SearchableListDialogListenerBinder {

  /**
   * No-op.
   */
  public static void bindListeners(SearchableListDialog.OnItemSelectedListener listener) {
  }

}
