/*
 * Shows one drawable resource in an AlertDialog with a close button. newInstance stores the
 * resource id in the arguments, onCreate reads it back, and onCreateDialog inflates and binds the
 * layout and then sets the image.
 */
package com.garbefen.utils.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;

public class ImageDialog extends DialogFragment {
	public static final String EXTRA_IMG_ID = "img_id";
	/**
	 * Drawable resource id taken from the arguments.
	 */
	private int mImgId;

	@BindView(R.id.main_iv)
	ImageView mIv;
	@BindView(R.id.close_btn)
	ImageButton mCloseBtn;

	public static ImageDialog newInstance(int imgId) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_IMG_ID, imgId);
		ImageDialog fragment = new ImageDialog();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getInt returns 0 when the key is missing.
		mImgId = getArguments().getInt(EXTRA_IMG_ID);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View fragmentView = inflater.inflate(R.layout.dialog_image, null, false);
		ButterKnife.bind(this, fragmentView);
		final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
		mBuilder.setView(fragmentView);
		// mIv is assigned by the binding call, so this must follow ButterKnife.bind.
		mIv.setImageResource(mImgId);
		return mBuilder.create();
	}

	@OnClick(R.id.close_btn)
	public void onClick() {
		// Wired to the close button by the binding class.
		dismiss();
	}
}
