/*
 * Collects claim documents in three sections (identity, medical, travel), each shown by its own
 * list adapter, and uploads them when the claim is prefilled. The add buttons check camera and
 * storage permission, then start a picker whose results are added to the matching adapter after a
 * 10 MB size check. A row can be opened in an external viewer or deleted. On continue, a claim
 * that is not prefilled is checked so that every section has at least one entry before moving on.
 * A prefilled claim instead converts each new entry to Base64 and uploads it, with a counter that
 * reports success once every upload has answered.
 */
package com.garbefen.claims.flow.travel.sections;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.api.request_response.travel_claim.models.TravelDocument;
import com.garbefen.claims.model.HealthDocument;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.DocumentPickerHelper;
import com.garbefen.utils.PermissionHelper;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.rx.RxUtil;
import com.garbefen.utils.views.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.io.ByteStreamsKt;

import rx.subscriptions.CompositeSubscription;

public class AddDocuments extends FormTravelSectionFragment {

	/**
	 * Matched in onRequestPermissionsResult to tell this fragment's permission answer apart from
	 * others.
	 */
	private static final int REQUEST_CODE_GET_PERMISSIONS = 997;

	/**
	 * The child picker fragment is found again by this tag in onViewCreated, so a recreated view
	 * reuses it instead of adding a second one.
	 */
	private static final String IMAGE_PICKER_HELPER_TAG = "image_picker_helper";

	public static final String TAG = AddDocuments.class.getSimpleName();

	public static final String DocType_Identity = "ramburs-identitate";
	public static final String DocType_Medical = "ramburs-medical";
	public static final String DocType_Travel = "dovada-calatorie";
	/**
	 * The order is a contract: holdDocuments and prefillDocumentsList both treat index 0, 1 and 2
	 * as the identity, medical and travel adapters, so reordering the list would file documents
	 * under the wrong type.
	 */
	public static final List<String> docTypes = Arrays.asList(DocType_Identity, DocType_Medical, DocType_Travel);

	@BindView(R.id.identity_rv)
	public RecyclerView identityReciclerView;

	@BindView(R.id.identity_btn)
	public Button identityButton;

	@BindView(R.id.identity_label)
	public TextView identityLabel;

	@BindView(R.id.identity_separator)
	public View identitySeparator;

	@BindView(R.id.medical_rv)
	public RecyclerView medicalReciclerView;

	@BindView(R.id.medical_btn)
	public Button medicalButton;

	@BindView(R.id.medical_label)
	public TextView medicalLabel;

	@BindView(R.id.medical_separator)
	public View medicalSeparator;

	@BindView(R.id.travel_rv)
	public RecyclerView travelReciclerView;

	@BindView(R.id.travel_btn)
	public Button travelButton;

	@BindView(R.id.travel_label)
	public TextView travelLabel;

	@BindView(R.id.travel_separator)
	public View travelSeparator;

	private DocumentPickerHelper mImagePicker;

	private PhotoRvAdapter identityAdapter;

	private PhotoRvAdapter medicalAdapter;

	private PhotoRvAdapter travelAdapter;

	/**
	 * Remembers which add button started a permission request, so a grant can replay
	 * onAddImagesClick for that same section.
	 */
	private View permissionsTarget;

	/**
	 * Kept in a field so the dialog's own button callbacks can dismiss it.
	 */
	private Dialog dialog;
	private CompositeSubscription mSubscription = new CompositeSubscription();

	/**
	 * Once set by prefillDocumentsList, onContinueClick uploads documents instead of validating
	 * and advancing the form.
	 */
	private boolean isPrefilled = false;

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_travel_claim_add_documents;
	}

	@Override
	protected String getTitle() {
		return "Ata\u0219eaz\u0103 documente";
	}

	/**
	 * Returns the file as Base64 with no line breaks. Names containing ".pdf" are sent as the raw
	 * bytes. Everything else goes through getBytesFromBitmap, so images are sent as JPEG at
	 * quality 60. Returns null if the file cannot be read or decoded.
	 */
	private String getBase64String(TravelDocument doc, Uri path){

		if(doc.numedocument.toLowerCase(Locale.ROOT).contains(".pdf")) {
			try (InputStream pdfStream = getContext().getContentResolver().openInputStream(path)) {
				return Base64.encodeToString(ByteStreamsKt.readBytes(pdfStream), Base64.NO_WRAP);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		byte[] imageBytes = getBytesFromBitmap(path);
		if (imageBytes == null) return null;
		return  Base64.encodeToString(imageBytes, Base64.NO_WRAP);

	}

	/**
	 * Turns every entry whose isBase64 is false into a TravelDocument. Each entry takes its type
	 * from the position of its adapter in the list. For example, a second medical file becomes a
	 * document of type DocType_Medical whose name is its display name and whose content comes from
	 * getBase64String.
	 */
	public List<TravelDocument> holdDocuments() {

		ArrayList<TravelDocument> images = new ArrayList<>();
		List<PhotoRvAdapter> rvs = Arrays.asList(identityAdapter, medicalAdapter, travelAdapter);

		for (int type = 0; type < rvs.size(); type++) {
			PhotoRvAdapter item = rvs.get(type);
			String docType = docTypes.get(type);

			if (item.getImagePaths() != null) {
				for (int index = 0; index < item.getImagePaths().size(); index++) {
					// Entries with isBase64 set are left out, so only newly added files are sent.
					if (!item.getImagePaths().get(index).isBase64())
					{
						TravelDocument doc = new TravelDocument();
						doc.numedocument = item.getImagePaths().get(index).getName();
						doc.tipdocument = docType;
						doc.document = getBase64String(doc, item.getImagePaths().get(index).getPath());
						images.add(doc);
					}
				}
			}
		}

		return images;
	}

	/**
	 * Holds one section's entries. ViewHolder is an inner class, so its click handlers edit
	 * mImagePaths and refresh this adapter directly.
	 */
	static class PhotoRvAdapter extends RecyclerView.Adapter<PhotoRvAdapter.ViewHolder> {

		private Context mContext;
		private List<HealthDocument> mImagePaths = new ArrayList<>();

		public PhotoRvAdapter(Context ctxt) {
			mContext = ctxt;
		}

		@NonNull
		@Override
		public PhotoRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			LayoutInflater inflater = LayoutInflater.from(mContext);
			View view = inflater.inflate(R.layout.list_item_health_claim_image, parent, false);
			return new PhotoRvAdapter.ViewHolder(view);
		}

		/**
		 * Reads the whole file into memory to measure it. Content URIs go through the resolver and
		 * anything else is opened as a file path. Exactly 10 × 1024 × 1024 bytes gives sizeMB 10.0
		 * and is accepted, while a 12 MB file gives 12.0 and is rejected.
		 */
		private boolean checkFileSize(Uri path) throws IOException {
			byte[] bytesToCheck = null;
			if(path.getScheme().equals("content")) {
				try (InputStream is = mContext.getContentResolver().openInputStream(path)) {
					bytesToCheck = getBytes(is);
				}
			}
			else {
				File f = new File(path.getPath());
				try (InputStream fis = new FileInputStream(f)) {
					bytesToCheck = getBytes(fis);
				}
			}

			float sizeKB = bytesToCheck.length/1024f;
			float sizeMB = sizeKB/1024;
			return !(sizeMB > 10);
		}

		/**
		 * Returns the DISPLAY_NAME column from the first row the resolver returns for the URI.
		 */
		private String queryName(ContentResolver resolver, Uri uri) {
			Cursor returnCursor =
					resolver.query(uri, null, null, null, null);
			int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
			returnCursor.moveToFirst();
			String name = returnCursor.getString(nameIndex);
			returnCursor.close();
			return name;
		}

		/**
		 * Adds a picked URI if it passes the 10 MB check and otherwise shows an error dialog, so
		 * oversized files never reach the list.
		 */
		public void addImagePath(String path) {
			Uri fileUri = Uri.parse(path);

			try {
				if(checkFileSize(fileUri)) {
					String name = queryName(mContext.getContentResolver(), fileUri);
					// The entry is flagged as a PDF when its display name contains "pdf" anywhere.
					// That flag later chooses the MIME type in showDocumentDialog.
					mImagePaths.add(new HealthDocument(fileUri,name.contains("pdf"), name));
					notifyDataSetChanged();
				}
				else
					DialogHelper.showErrorDialog(mContext, "Eroare", "Limita maxim\u0103 de upload este de 10 MB");
			} catch (IOException e) {
				e.printStackTrace();
				String name = queryName(mContext.getContentResolver(), fileUri);
				mImagePaths.add(new HealthDocument(fileUri,name.contains("pdf"), name));
				notifyDataSetChanged();
			}
		}

		public void addImageDocument(HealthDocument healthDocument) {
			mImagePaths.add(healthDocument);
			notifyDataSetChanged();
		}

		public List<HealthDocument> getImagePaths() {
			return mImagePaths;
		}
		
		/**
		 * Copies the stream in 1 KB chunks until read returns -1. An empty stream gives an empty
		 * array.
		 */
		public byte[] getBytes(InputStream inputStream) throws IOException {
			ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
			int bufferSize = 1024;
			byte[] buffer = new byte[bufferSize];

			int len = 0;
			while ((len = inputStream.read(buffer)) != -1) {
				byteBuffer.write(buffer, 0, len);
			}
			return byteBuffer.toByteArray();
		}

		@Override
		public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

			holder.mIv.setText(mImagePaths.get(position).getName());

			// Entries with isBase64 set have no delete controls, so the user cannot remove them.
			if(mImagePaths.get(position).isBase64()){
				holder.deleteBtnImg.setVisibility(View.GONE);
				holder.deleteBtn.setVisibility(View.GONE);
			}
			else{
				holder.deleteBtnImg.setVisibility(View.VISIBLE);
				holder.deleteBtn.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public int getItemCount() {
			return mImagePaths != null ? mImagePaths.size() : 0;
		}

		/**
		 * Opens the entry in another app, with the MIME type chosen by isPDF. The read-URI flag
		 * lets that app open a content URI owned by this one. NO_HISTORY keeps the viewer off the
		 * back stack. If no app can handle the type, nothing happens.
		 */
		private void showDocumentDialog(HealthDocument doc)
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri uri = doc.getPath();

			if(doc.isPDF())
				intent.setDataAndType(uri,"application/pdf");
			else
				intent.setDataAndType(uri,"image/*");

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			try
			{
				mContext.startActivity(intent);
			}
			catch(ActivityNotFoundException ignored)
			{

			}
		}

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.image_iv)
			TextView mIv;

			@BindView(R.id.delete_btn)
			Button deleteBtn;

			@BindView(R.id.delete_btn_img)
			ImageView deleteBtnImg;

			public ViewHolder(View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);

			}

			@OnClick(R.id.delete_btn)
			void onDeleteClick() {
				// The position is NO_POSITION while the list is being rebuilt, and removing at -1
				// would throw.
				if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
				mImagePaths.remove(getAdapterPosition());
				notifyDataSetChanged();
			}

			@OnClick(R.id.image_iv)
			void onViewDocumentClick() {

				if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
				HealthDocument doc = mImagePaths.get(getAdapterPosition());
				// Entries with isBase64 set have no path to open, so clicking them does nothing.
				if(doc.isBase64()) return;
				showDocumentDialog(doc);
			}
		}
	}

	/**
	 * Each pick result is added to the given adapter. The subscription is kept in mSubscription so
	 * onDestroy can cancel it.
	 */
	private void pickImage(PhotoRvAdapter photoRvAdapter) {
		mSubscription.add(mImagePicker.pickImage().subscribe(result -> {
			photoRvAdapter.addImagePath(result.toString());
		}, error -> { }));
	}

	/**
	 * Sets the prefilled flag and the button text before the null check, so the upload path is
	 * active even when the claim has no images. Each existing image goes to the adapter whose
	 * docTypes index matches its tipdocument. An image whose type matches none of the three is not
	 * shown.
	 */
	private void prefillDocumentsList(){
		isPrefilled = true;

		setButtonText("Trimite documente");
		List<TravelDocument> docs = getTravelFlow().travelClaimDict.images;

		if(docs == null) return;

		for (TravelDocument doc : docs)
		{
			List<PhotoRvAdapter> rvs = Arrays.asList(identityAdapter, medicalAdapter, travelAdapter);

			for(int i=0;i<docTypes.size();i++)
			{
				if(doc.tipdocument.equals(docTypes.get(i)))
				{
					rvs.get(i).addImageDocument(new HealthDocument(null, doc.numedocument, false));
					break;
				}
			}
		}
	}

	/**
	 * Asks only for the permissions that are missing, camera first and then storage.
	 * onRequestPermissionsResult relies on that order when it reads two results.
	 */
	private void requestPermissions() {
		List<String> permissionsList = new ArrayList<>();

		if (!PermissionHelper.hasCameraPermission(getActivity())) {
			permissionsList.add(Manifest.permission.CAMERA);
		}

		if (!PermissionHelper.hasReadStoragePermission(getActivity())) {
			permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}

		// When both permissions are already held, no request is made.
		if (!permissionsList.isEmpty()) {
			String[] permissionsArr = new String[permissionsList.size()];
			requestPermissions(permissionsList.toArray(permissionsArr), REQUEST_CODE_GET_PERMISSIONS);
		}
	}

	@OnClick({R.id.identity_btn, R.id.medical_btn, R.id.travel_btn})
	void onAddImagesClick(View view) {
		// Needs both permissions. Otherwise it stores the button and asks, and the grant callback
		// calls this method again with the stored view.
		if (!PermissionHelper.hasReadStoragePermission(getActivity())
				|| !PermissionHelper.hasCameraPermission(getActivity())) {
			permissionsTarget = view;
			requestPermissions();
			return;
		}

		switch (view.getId()) {
			case R.id.medical_btn: {
				pickImage(medicalAdapter);
				break;
			}
			case R.id.travel_btn: {
				pickImage(travelAdapter);
				break;
			}
			case R.id.identity_btn: {
				pickImage(identityAdapter);
				break;
			}
		}
	}

	@Override
	protected void onContinueClick() {
			// A claim that is not prefilled advances only when validateFields passes. A prefilled
			// claim skips that step and uploads instead.
			if(validateFields() && !isPrefilled)
				super.onContinueClick();
		if(isPrefilled)
		{
			List<TravelDocument> docs = holdDocuments();

			if(docs.size() == 0)
				DialogHelper.showAckDialog(getContext(), "Eroare", "Te rug\u0103m s\u0103 ata\u0219ezi minim un document.");
			else
			{
				// The counter starts at the number of documents and drops once per successful
				// response. With 3 documents the success dialog appears only on the third
				// "uploadId" response, and finishing the activity waits for its button.
				AtomicInteger uploadedDocuments = new AtomicInteger(docs.size());
				// Makes sure the retry message is shown at most once, even if several uploads
				// fail.
				AtomicBoolean errorShown = new AtomicBoolean(false);
				DialogHelper.showProgressDialog(getTravelFlow());

				for(int i = 0; i < docs.size(); i++)
				{
					RequestHelper.sendUploadTravelClaimDocument(getTravelFlow().travelClaimId, docs.get(i), getActivity(),
							response -> {
								Map<String, String> responseData = (Map<String, String>)response;
								// A response counts as a success only if the map's text contains
								// "uploadId". Anything else is treated as a failure, and the
								// counter is left unchanged.
								if (!responseData.toString().contains("uploadId"))
								{
									if(!errorShown.get())
									{
										errorShown.set(true);
										DialogHelper.hideProgressDialog();
										DialogHelper.showAckDialog(getContext(), "Documentele tale nu au fost trimise, te rug\u0103m s\u0103 \u00eencerci din nou.", "");
									}
								}
								else
								{
									uploadedDocuments.decrementAndGet();

									if (uploadedDocuments.get() == 0)
									{
										DialogHelper.hideProgressDialog();
										DialogHelper.showAckDialog(getContext(), "Documentele tale au fost trimise", "",
												(dialog, which) -> getActivity().finish());
									}
								}
							},
							error ->
							{
								error.getMessage();
								// Unlike a failed response, a transport error hides the progress
								// dialog every time, and the message is still shown only once.
								DialogHelper.hideProgressDialog();
								if(!errorShown.get())
								{
									errorShown.set(true);
									DialogHelper.showAckDialog(getContext(), "Documentele tale nu au fost trimise, te rug\u0103m s\u0103 \u00eencerci din nou.", "");
								}
							});
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CODE_GET_PERMISSIONS) {
			boolean cameraPermissionGranted = false;
			boolean storagePermissionGranted = false;
			boolean permissionsGranted = false;

			// One result means only one permission was missing, and granting it is enough. Two
			// results are camera and storage in request order, and both must be granted. A
			// cancelled request returns zero results, which counts as denied and shows the
			// settings dialog.
			if (grantResults.length == 1) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					permissionsGranted = true;
				}
			} else if (grantResults.length == 2) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					cameraPermissionGranted = true;
				}
				if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					storagePermissionGranted = true;
				}
				if (cameraPermissionGranted && storagePermissionGranted) {
					permissionsGranted = true;
				}
			}

			if (permissionsGranted) {
				onAddImagesClick(permissionsTarget);
			} else {
				dialog = DialogHelper.showPermissionDialog(
						getActivity(),
						getString(R.string.camera_and_storage_permission_required_message),
						() -> {
							if (dialog != null) {
								dialog.dismiss();
							}
						},
						() -> {
							if (dialog != null) {
								dialog.dismiss();
							}

							BaseActivity.Companion.openSettings(getActivity());
						}
				);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels pending picks so no result reaches the adapters after the fragment is destroyed.
		RxUtil.unsubscribeIfNotNull(mSubscription);

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentManager fm = getChildFragmentManager();
		// The picker is a child fragment found by tag, so after recreation the existing instance
		// and its pending result are reused.
		mImagePicker = (DocumentPickerHelper) fm.findFragmentByTag(IMAGE_PICKER_HELPER_TAG);

		if (mImagePicker == null) {
			mImagePicker = DocumentPickerHelper.newInstance();
			fm.beginTransaction().add(mImagePicker, IMAGE_PICKER_HELPER_TAG).commit();
		}

		// Each section gets its own adapter. holdDocuments, validateFields and
		// prefillDocumentsList all read these three fields, so they must exist before any of those
		// run.
		identityAdapter = new PhotoRvAdapter(getActivity());
		medicalAdapter = new PhotoRvAdapter(getActivity());
		travelAdapter = new PhotoRvAdapter(getActivity());

		LinearLayoutManager identityLayoutManager = new LinearLayoutManager(getActivity());
		identityLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		LinearLayoutManager medicalLayoutManager = new LinearLayoutManager(getActivity());
		medicalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		LinearLayoutManager travelLayoutManager = new LinearLayoutManager(getActivity());
		travelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		// Nested scrolling is turned off so each list scrolls together with the outer page instead
		// of on its own.
		identityReciclerView.setNestedScrollingEnabled(false);
		identityReciclerView.setLayoutManager(identityLayoutManager);
		identityReciclerView.setAdapter(identityAdapter);

		medicalReciclerView.setNestedScrollingEnabled(false);
		medicalReciclerView.setLayoutManager(medicalLayoutManager);
		medicalReciclerView.setAdapter(medicalAdapter);

		travelReciclerView.setNestedScrollingEnabled(false);
		travelReciclerView.setLayoutManager(travelLayoutManager);
		travelReciclerView.setAdapter(travelAdapter);
	}

	/**
	 * Only a true value loads the existing documents. Passing false later does not reset
	 * isPrefilled.
	 */
	@Override
	public void setPrefilled(boolean prefilled) {
		super.setPrefilled(prefilled);
		if(prefilled)
			prefillDocumentsList();
	}

	/**
	 * Decodes the whole image into a Bitmap and re-encodes it as JPEG at quality 60, so any image
	 * format is uploaded as JPEG. Returns null when the URI cannot be opened or the data is not a
	 * decodable image.
	 */
	public byte[] getBytesFromBitmap(Uri path) {

		Bitmap bitmap;
		try (InputStream profileHttpStream = getContext().getContentResolver().openInputStream(path)) {
			bitmap = BitmapFactory.decodeStream(profileHttpStream);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		if (bitmap == null) return null;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);

		byte[] imageBytes = stream.toByteArray();

		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return imageBytes;
	}

	/**
	 * Every section needs at least one entry. Empty sections turn their label red and add a line
	 * to one combined dialog, while filled sections turn back to black. With both medical and
	 * travel empty, the dialog shows two lines and the method returns false.
	 */
	@Override
	public boolean validateFields() {
		
		boolean result = true;
		ArrayList<String> errors = new ArrayList<>();

		if (identityAdapter.getImagePaths() == null || identityAdapter.getImagePaths().size() == 0) {
			result = false;
			identityLabel.setTextColor(Color.RED);
			errors.add("Documentele de identitate sunt obligatorii");
		} else {
			identityLabel.setTextColor(Color.BLACK);
		}

		if (medicalAdapter.getImagePaths() == null || medicalAdapter.getImagePaths().size() == 0) {
			result = false;
			medicalLabel.setTextColor(Color.RED);
			errors.add("Documentele fiscale \u0219i medicale sunt obligatorii");
		} else {
			medicalLabel.setTextColor(Color.BLACK);
		}

		if (travelAdapter.getImagePaths() == null || travelAdapter.getImagePaths().size() == 0) {
			result = false;
			travelLabel.setTextColor(Color.RED);
			errors.add("Documentele doveditoare c\u0103l\u0103torie sunt obligatorii");
		} else {
			travelLabel.setTextColor(Color.BLACK);
		}


		if (!result) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
			dialog.setMessage(TextUtils.join("\n", errors));

			dialog.setNeutralButton("OK", (d, w) -> d.dismiss());
			dialog.create().show();
		}
		
		return result;
	}
}
