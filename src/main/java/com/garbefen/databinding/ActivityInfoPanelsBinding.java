/*
 * Gives typed access to the toolbar, its title, a content layout and four panel layouts of the
 * activity_info_panels layout. The inflate overloads build the view tree without attaching it and
 * add it to the parent only when asked. They then hand the root to bind, which looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find. The
 * root must be a RelativeLayout because bind casts it, and getRoot returns that same object.
 */
package com.garbefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbefen.R;

public final class ActivityInfoPanelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLL;

  @NonNull
  public final LinearLayout panelDocuments;

  @NonNull
  public final LinearLayout panelFaq;

  @NonNull
  public final LinearLayout panelLegal;

  @NonNull
  public final LinearLayout panelNews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityInfoPanelsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLL, @NonNull LinearLayout panelDocuments,
      @NonNull LinearLayout panelFaq, @NonNull LinearLayout panelLegal,
      @NonNull LinearLayout panelNews, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentLL = contentLL;
    this.panelDocuments = panelDocuments;
    this.panelFaq = panelFaq;
    this.panelLegal = panelLegal;
    this.panelNews = panelNews;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoPanelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its own layout_ attributes are not
    // resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoPanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so that inflate returns the layout's own root
    // rather than the parent, which is the view bind must receive; the parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_info_panels, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and parent null this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoPanelsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each id is assigned before its lookup, so when a break leaves the block id still holds the
    // view that failed; with both panel_faq and toolbar missing, panel_faq is reported because it
    // is checked first.
    missingId: {
      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      id = R.id.panel_documents;
      LinearLayout panelDocuments = ViewBindings.findChildViewById(rootView, id);
      if (panelDocuments == null) {
        break missingId;
      }

      id = R.id.panel_faq;
      LinearLayout panelFaq = ViewBindings.findChildViewById(rootView, id);
      if (panelFaq == null) {
        break missingId;
      }

      id = R.id.panel_legal;
      LinearLayout panelLegal = ViewBindings.findChildViewById(rootView, id);
      if (panelLegal == null) {
        break missingId;
      }

      id = R.id.panel_news;
      LinearLayout panelNews = ViewBindings.findChildViewById(rootView, id);
      if (panelNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityInfoPanelsBinding((RelativeLayout) rootView, contentLL, panelDocuments,
          panelFaq, panelLegal, panelNews, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
