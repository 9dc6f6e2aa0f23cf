/*
 * Shows a scrollable text in a dialog whose agree button stays disabled until the text has been
 * scrolled to its end, then reports agree or disagree to the hosting context. The newInstance
 * overloads pack the type string, and optionally text, title and color, into the arguments Bundle.
 * onCreate reads the type and takes the context as the Listener. onCreateDialog inflates and binds
 * the views, hooks the scroll check, and picks the text and title from the type. Both buttons
 * dismiss the dialog before calling the listener with the same type string.
 */
package com.garbefen.utils.views.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.utils.views.Button;
import com.garbefen.utils.views.TextView;

public class AgreeDialog extends DialogFragment {
	/**
	 * Keys for the arguments Bundle; onCreate and onCreateDialog read the same keys back.
	 */
	public static final String GDPR_TEXT = "gdprText";
	public static final String TITLE = "title";
	public static final String COLOR = "color";
	public static final String CHECKBOX_TYPE = "checkbox";

	@BindView(R.id.disagree_btn)
	Button disagreeBtn;
	@BindView(R.id.agree_btn)
	Button agreeBtn;
	@BindView(R.id.dialog_textview)
	TextView dialogText;
	@BindView(R.id.agree_scroll)
	ScrollView scrollView;
	@BindView(R.id.fling_bottom_btn)
	AppCompatImageButton flingButton;


	/**
	 * Type string from the arguments; it selects the content in onCreateDialog and is passed back
	 * to the listener.
	 */
	private String checkbox;
	private String mTitle;

	public static AgreeDialog newInstance(String checkbox) {
		AgreeDialog agreeDialog = new AgreeDialog();
		Bundle args = new Bundle();
		args.putString(CHECKBOX_TYPE, checkbox);
		agreeDialog.setArguments(args);
		return agreeDialog;
	}

	/**
	 * The color tints the fling button and becomes the agree button's text color once agreeing is
	 * unlocked.
	 */
	public static AgreeDialog newInstance(String checkbox,int color) {
		AgreeDialog agreeDialog = new AgreeDialog();
		Bundle args = new Bundle();
		args.putString(CHECKBOX_TYPE, checkbox);
		args.putInt(COLOR, color);
		agreeDialog.setArguments(args);
		return agreeDialog;
	}


	/**
	 * The text is only shown when the type is "gdprCheckbox"; other types ignore it.
	 */
	public static AgreeDialog newInstance(String checkbox,String gPDRText) {
		AgreeDialog agreeDialog = new AgreeDialog();
		Bundle args = new Bundle();
		args.putString(CHECKBOX_TYPE, checkbox);
		args.putString(GDPR_TEXT,gPDRText);
		agreeDialog.setArguments(args);
		return agreeDialog;
	}

	public static AgreeDialog newInstance(String checkbox,String gPDRText,String title) {
		AgreeDialog agreeDialog = new AgreeDialog();
		Bundle args = new Bundle();
		args.putString(CHECKBOX_TYPE, checkbox);
		args.putString(GDPR_TEXT,gPDRText);
		args.putString(TITLE,title);
		agreeDialog.setArguments(args);
		return agreeDialog;
	}
	public static AgreeDialog newInstance(String checkbox,String gPDRText,String title, int color) {
		AgreeDialog agreeDialog = new AgreeDialog();
		Bundle args = new Bundle();
		args.putString(CHECKBOX_TYPE, checkbox);
		args.putString(GDPR_TEXT,gPDRText);
		args.putString(TITLE,title);
		args.putInt(COLOR,color);
		agreeDialog.setArguments(args);
		return agreeDialog;
	}

	private Listener mListener;


	@OnClick(R.id.agree_btn)
	public void onAgreeClick() {
		dismiss();
		// mListener is set in onCreate, so this relies on onCreate having run.
		mListener.onAgreeClick(checkbox);
	}

	@OnClick(R.id.disagree_btn)
	public void onDisagreClick() {
		dismiss();
		mListener.onDisagreClick(checkbox);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hosting context must implement Listener, or the cast throws ClassCastException when
		// the fragment is created.
		mListener =  ((Listener) getContext());
		// Arguments must exist, so the dialog has to be built through a newInstance overload.
		checkbox = getArguments().getString(CHECKBOX_TYPE);
	}

	@Override
	@SuppressLint("RestrictedApi")
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View fragmentView = inflater.inflate(R.layout.dialog_agree, null, false);
		// Binding fills the @BindView fields, so it must come before any of them is used below.
		ButterKnife.bind(this, fragmentView);
		final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
		mBuilder.setView(fragmentView);
		agreeBtn.setEnabled(false);
		final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {

				View view = (View) scrollView.getChildAt(0);

				// Distance between the content's bottom edge and the visible bottom. With a
				// content bottom of 1200, a height of 400 and scrollY 800, diff is 0 and agreeing
				// unlocks; at scrollY 700 it is 100 and the button stays disabled.
				int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
						.getScrollY()));

				// enable agreeing only once the text has been scrolled to the end
				if (diff <= 0) {
					// Without a COLOR argument the text color falls back to a color resource.
					agreeBtn.setTextColor(getArguments().getInt(COLOR,getResources().getColor(R.color.blue_allianz_95)));
					agreeBtn.setEnabled(true);
				}
			}
		};
		scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
		// Text that fits without scrolling never fires a scroll change, so check again after layout.
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(scrollListener::onScrollChanged);

		// A color of 0 counts as absent, so the fling button keeps its default tint.
		if(getArguments().getInt(COLOR,0)!=0){
			flingButton.setSupportImageTintList(ColorStateList.valueOf(getArguments().getInt(COLOR)));
		}

		flingButton.setOnClickListener(v -> {
			// Jumping to the bottom fires a scroll change, which runs the check above and unlocks
			// agreeing.
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		});

		// A type other than these two leaves the text and title unset, and a null type throws
		// NullPointerException in the string switch.
		switch (checkbox){
			case "gdprCheckbox":
					dialogText.setText(getArguments().getString(GDPR_TEXT));
					mBuilder.setTitle(getArguments().getString(TITLE));
				break;
			case "documentsCheckbox":
					dialogText.setText(R.string.acknowledgement_dialog_1_message);
					mBuilder.setTitle(R.string.acknowledgement_dialog_1_title);
				break;
		}

		return mBuilder.create();
	}

	/**
	 * Implemented by the hosting context; both callbacks receive the type string the dialog was
	 * created with.
	 */
	public interface Listener {
		void onAgreeClick(String style);
		void onDisagreClick(String style);
	}
}
