/*
 * Offers a static bindData entry point whose body performs no work.
 */
package com.garbefen.utils.views.dialogs;

public abstract class SearchableListDialogBinder {

  /**
   * No-op.
   */
  public static void bindData(SearchableListDialog.DataProvider provider, SearchableListDialog dialog) {
  }

}
