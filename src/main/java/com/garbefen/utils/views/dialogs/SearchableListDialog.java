/*
 * Shows a search field above a list of Items and reports the item the user taps. It has two modes,
 * chosen by whether mItemList is null. With a list, each keystroke filters it locally by
 * case-insensitive substring match on the item value. With only a DataProvider, the keyboard
 * search action and the positive button send the query to the provider, and onResume asks it for
 * preset data; the provider then pushes results back through setData. All state comes from
 * constructor fields, not arguments.
 */
package com.garbefen.utils.views.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garbefen.R;
import com.garbefen.utils.IMMUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SearchableListDialog extends DialogFragment {
	private EditText mSearchEt;

	private String mTitle;
	private String mHint;
	/**
	 * A null value selects provider mode. Only the no-argument constructor and the list
	 * constructors set it.
	 */
	private List<? extends Item> mItemList;
	private OnItemSelectedListener mListener;
	private RecyclerView mItemsRv;
	private ItemListAdapter mAdapter;
	private boolean mShowImm;
	private DataProvider dataProvider;
	/**
	 * 0 means no custom button color.
	 */
	private int mButtonColor = 0;
	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The Filter filters on a worker thread and publishes on the UI thread.
			mAdapter.getFilter().filter(s);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	/**
	 * Android recreates a shown dialog through this constructor, without the list and listener,
	 * which can't be saved, so that copy closes at once.
	 */
	public SearchableListDialog() {
		// The list is set to empty here, so a recreated instance is in list mode. onCreate then
		// dismisses it because it has no listener.
		mItemList = new ArrayList<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (mListener == null) {
			dismiss();
		}
	}

	public SearchableListDialog(DataProvider itemList, String title, String hint, boolean immVisible, OnItemSelectedListener listener) {
		dataProvider = itemList;
		mListener = listener;
		mTitle = title;
		mHint = hint;
		mShowImm = immVisible;
	}

	public SearchableListDialog(DataProvider itemList, String title, String hint, boolean immVisible, int color, OnItemSelectedListener listener) {
		dataProvider = itemList;
		mListener = listener;
		mTitle = title;
		mHint = hint;
		mShowImm = immVisible;
		mButtonColor = color;
	}

	/**
	 * Delegates with the keyboard shown by default.
	 */
	public SearchableListDialog(List<Item> itemList, String title, String hint, OnItemSelectedListener listener) {
		this(itemList, title, hint, true, listener);
	}

	public SearchableListDialog(List<? extends Item> itemList, String title, String hint, boolean immVisible, OnItemSelectedListener listener) {
		mItemList = itemList;
		mListener = listener;
		mTitle = title;
		mHint = hint;
		mShowImm = immVisible;
	}

	public SearchableListDialog(List<? extends Item> itemList, String title, String hint, boolean immVisible, int color, OnItemSelectedListener listener) {
		mItemList = itemList;
		mListener = listener;
		mTitle = title;
		mHint = hint;
		mShowImm = immVisible;
		mButtonColor = color;
	}

	public static List<Item> toItemList(List<Map<String, String>> list) {
		List<SearchableListDialog.Item> result = new ArrayList<>(list.size()) ;
		for(Map<String, String> i : list) {
			// Reads the "Id" and "Name" keys. A map that lacks a key gives an Item with a null id
			// or value.
			result.add(new SearchableListDialog.Item(i.get("Id"), i.get("Name")));
		}
		return result;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View fragmentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_searchable_list, null);
		mSearchEt = (EditText) fragmentView.findViewById(R.id.search_et);
		mSearchEt.setHint(mHint);
		// In list mode typing filters locally; otherwise only an explicit search sends a query.
		if (mItemList != null) {
			mSearchEt.addTextChangedListener(mTextWatcher);
		} else {
			mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
			mSearchEt.setInputType(InputType.TYPE_CLASS_TEXT);
			mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Unlike the positive button in onResume, this sends the query even when it is
					// empty.
					dataProvider.startDataRequest(v.getText().toString(), this);
					return true;
				}
				return false;
			});
		}
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
		mItemsRv = (RecyclerView) fragmentView.findViewById(R.id.items_rv);
		mItemsRv.setHasFixedSize(true);
		mItemsRv.setLayoutManager(linearLayoutManager);
		// The adapter substitutes an empty list for null, so provider mode starts with no rows.
		mAdapter = new ItemListAdapter(mItemList);
		mItemsRv.setAdapter(mAdapter);
		if (mShowImm) {
			IMMUtil.showSoftKeyboard();
		}

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setView(fragmentView)
				.setTitle(mTitle)
				.setNegativeButton(R.string.close_title, (dialog, which) -> {
					IMMUtil.hideSoftKeyboard(mSearchEt);
					getDialog().cancel();
					mListener.onDialogClose();
				});
		// True when a positive button exists, so both buttons need coloring.
		Boolean makeColorAgain = false;
		if (mItemList == null) {
			makeColorAgain = true;
			// the real click handler is attached in onResume so the dialog stays open
			dialogBuilder.setPositiveButton("Caută", (dialog, which) -> {
			});
		}
		AlertDialog dialog = dialogBuilder.create();
		if (mButtonColor != 0) {
			Boolean finalMakeColorAgain = makeColorAgain;
			// getButton only returns buttons once the dialog is shown, so coloring waits for the
			// show event.
			dialog.setOnShowListener(dialogInterface -> {
				if (finalMakeColorAgain) {
					dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mButtonColor);
					dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.dark_gray));
				} else {
					dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mButtonColor);
				}
			});
		}
		return dialog;
	}

	/**
	 * Called by the provider with results. It needs onCreateDialog to have run so mItemsRv exists.
	 * After this call mItemList is non-null, so a later onResume skips the provider branch.
	 */
	public void setData(List<Item> list) {
		mItemList = list;
		mAdapter = new ItemListAdapter(mItemList);
		mItemsRv.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		AlertDialog d = (AlertDialog) getDialog();
		if (mItemList == null) {
			Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
			// This replaces the button's click listener, so the builder's dismissing handler no
			// longer runs and the dialog stays open for more searches.
			positiveButton.setOnClickListener(v -> {
				if (!mSearchEt.getText().toString().isEmpty()) {
					dataProvider.startDataRequest(mSearchEt.getText().toString(), this);
				}
			});
			// Lets the provider fill the list before the user searches; this runs on every resume
			// while no list is set.
			dataProvider.presetData(this);
		}
	}

	public static class Item {
		private String mId;
		private String mValue;
		/**
		 * Caller-supplied payload carried with the item; this class only stores and returns it.
		 */
		private Object opaque = null;

		public String getId() {
			return mId;
		}

		public Object getOpaque() {
			return opaque;
		}

		public String getValue() {
			return mValue;
		}

		public Boolean isDisabled() {
			return mDisabled;
		}

		private Boolean mDisabled;

		public Item(String id, String value) {
			mId = id;
			mValue = value;
			mDisabled = false;
		}

		public Item(String id, String value, Boolean disabled) {
			mId = id;
			mValue = value;
			mDisabled = disabled;
		}

		public Item(String id, String value, Boolean disabled, Object opaque) {
			mId = id;
			mValue = value;
			mDisabled = disabled;
			this.opaque = opaque;
		}

		/**
		 * Used for both the displayed text and the filter match.
		 */
		static String valueText(Item i) {
			return i.mValue;
		}
	}

	public interface DataProvider {
		/**
		 * Receives the dialog so the provider can answer through setData.
		 */
		void startDataRequest(String query, SearchableListDialog dialog);

		void presetData(SearchableListDialog dialog);
	}

	public interface OnItemSelectedListener {
		void onItemSelected(Item item);

		// Most callers only react to a selection and pass a lambda.
		default void onDialogClose() {
		}
	}

	private class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder>
			implements Filterable {
		private List<? extends Item> mItems;
		private Filter mFilter;

		ItemListAdapter(List<? extends Item> items) {
			// Null becomes an empty list so getItemCount and binding never see null.
			mItems = (items == null) ? new ArrayList<Item>() : items;
		}

		@Override
		public Filter getFilter() {
			// Created once and reused for every keystroke.
			if (mFilter == null) {
				mFilter = new ItemFilter();
			}

			return mFilter;
		}

		@Override
		public int getItemCount() {
			return mItems.size();
		}

		public void setData(List<Item> data) {
			mItems = data;
			notifyDataSetChanged();
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			final Item i = mItems.get(position);

			holder.mTv.setText(Item.valueText(i));
			if (i.isDisabled()) {
				holder.mTv.setTextColor(getResources().getColor(R.color.light_gray));
				// Views are recycled, so a disabled row must drop any listener left from an
				// earlier binding.
				holder.mRoot.setOnClickListener(null);
			} else {
				holder.mTv.setTextColor(getResources().getColor(R.color.black));
				holder.mRoot.setOnClickListener(view -> {
					// The listener is notified before the keyboard is hidden and the dialog is
					// cancelled.
					mListener.onItemSelected(i);
					IMMUtil.hideSoftKeyboard(mSearchEt);
					getDialog().cancel();
				});
			}
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View root = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_simple, parent, false);

			return new ViewHolder(root);
		}

		class ViewHolder extends RecyclerView.ViewHolder {
			View mRoot;
			TextView mTv;

			ViewHolder(View root) {
				super(root);
				mRoot = root;
				mTv = (TextView) root.findViewById(R.id.tv);
			}
		}

		private class ItemFilter extends Filter {
			@Override
			protected Filter.FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				// Lowercasing both the query and the values makes the match case-insensitive. For
				// example, the query "CL" becomes "cl" and matches "Cluj" but not "Iasi".
				String filterString = constraint.toString().toLowerCase();

				if (!TextUtils.isEmpty(filterString)) {
					List<Item> items = new ArrayList<>();
					// Filtering always starts from the full mItemList, not the currently shown
					// rows, so deleting characters widens the results again.
					for (Item i : mItemList) {
						if (Item.valueText(i).toLowerCase().contains(filterString)) {
							items.add(i);
						}
					}
					results.values = items;
					results.count = items.size();
				} else {
					// An empty query restores the full list.
					results.values = mItemList;
					results.count = mItemList.size();
				}

				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Updates whichever adapter mAdapter currently holds, which after setData may be a
				// newer one than the one that owns this filter.
				mAdapter.setData((List<Item>) results.values);
			}
		}
	}
}
