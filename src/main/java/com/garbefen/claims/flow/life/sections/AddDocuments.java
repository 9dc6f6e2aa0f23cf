/*
 * Fragment step of a life-claim flow where the user attaches documents in six categories, each
 * kept in its own RecyclerView adapter. A picked file arrives through the picker helper fragment,
 * and the adapter size-checks it, names it and lists it as a HealthDocument. In normal mode
 * Continue runs validateFields, whose required categories depend on choices made earlier in the
 * flow. In prefilled mode, entered through setPrefilled, already-sent documents are listed without
 * delete controls, and Continue encodes the new ones to Base64 and uploads each one separately.
 * The six adapters are matched to LifeClaimFlowActivity.docTypes by list position, so both lists
 * must keep the same order.
 */
package com.garbefen.claims.flow.life.sections;

import android.Manifest;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.api.request_response.health.life_claim.models.LifeDocument;
import com.garbefen.claims.flow.life.LifeClaimFlowActivity;
import com.garbefen.claims.model.HealthDocument;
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

public class AddDocuments extends FormLifeSectionFragment {
	public static final String TAG = AddDocuments.class.getSimpleName();
	/**
	 * Request code matched in onRequestPermissionsResult to tell this fragment's camera and
	 * storage request apart from other requests.
	 */
	private static final int REQUEST_CODE_GET_PERMISSIONS = 997;

	/**
	 * Tag under which the picker helper is added to the child fragment manager, so onViewCreated
	 * can find the existing helper after the fragment is recreated instead of adding a second one.
	 */
	private static final String IMAGE_PICKER_HELPER_TAG = "image_picker_helper";

	private DocumentPickerHelper mImagePicker;
	/**
	 * Holds the picker subscriptions so onDestroy can cancel them together.
	 */
	private CompositeSubscription mSubscription = new CompositeSubscription();

	/**
	 * Button whose click triggered the permission request; it is passed back into onAddImagesClick
	 * once the permissions are granted.
	 */
	private View permissionsTarget;
	
	@BindView(R.id.identity_label) public TextView identityLabel;
	@BindView(R.id.medical_label) public TextView medicalLabel;
	@BindView(R.id.death_label) public TextView deathLabel;
	@BindView(R.id.employment_label) public TextView employmentLabel;
	@BindView(R.id.morgue_label) public TextView morgueLabel;
	@BindView(R.id.bank_label) public TextView bankLabel;
	
	@BindView(R.id.identity_rv) public RecyclerView identityReciclerView;
	@BindView(R.id.medical_rv) public RecyclerView medicalReciclerView;
	@BindView(R.id.death_rv) public RecyclerView deathReciclerView;
	@BindView(R.id.employment_rv) public RecyclerView employmentReciclerView;
	@BindView(R.id.morgue_rv) public RecyclerView morgueReciclerView;
	@BindView(R.id.bank_rv) public RecyclerView bankReciclerView;
	
	@BindView(R.id.identity_btn) public Button identityButton;
	@BindView(R.id.medical_btn) public Button medicalButton;
	@BindView(R.id.death_btn) public Button deathButton;
	@BindView(R.id.employment_btn) public Button employmentButton;
	@BindView(R.id.morgue_btn) public Button morgueButton;
	@BindView(R.id.bank_btn) public Button bankButton;
	
	@BindView(R.id.identity_separator) public View identitySeparator;
	@BindView(R.id.medical_separator) public View medicalSeparator;
	@BindView(R.id.death_separator) public View deathSeparator;
	@BindView(R.id.employment_separator) public View employmentSeparator;
	@BindView(R.id.morgue_separator) public View morgueSeparator;
	@BindView(R.id.bank_separator) public View bankSeparator;
	
	private PhotoRvAdapter identityAdapter, medicalAdapter, deathAdapter,
			employmentAdapter, morgueAdapter, bankAdapter;

	private List<HealthDocument> identityImagePaths, medicalImagePaths, deathImagePaths,
			employmentImagePaths, morgueImagePaths, bankImagePaths;
	
	/**
	 * Set by prefillDocumentsList; switches onContinueClick from validation to upload.
	 */
	private boolean isPrefilled = false;

	@Override
	protected String getTitle() {
		return "Atașează documente";
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_life_claim_add_documents;
	}

	@OnClick({R.id.identity_btn, R.id.medical_btn, R.id.employment_btn, R.id.death_btn, R.id.morgue_btn, R.id.bank_btn})
	void onAddImagesClick(View viewPressed) {
		if (!PermissionHelper.hasReadStoragePermission(getActivity()) ||
				!PermissionHelper.hasCameraPermission(getActivity())) {
			permissionsTarget = viewPressed;
			requestPermissions();
		} else {
			switch (viewPressed.getId()) {
				case R.id.identity_btn:
					pickImage(identityAdapter);
					break;
				case R.id.medical_btn:
					pickImage(medicalAdapter);
					break;
				case R.id.death_btn:
					pickImage(deathAdapter);
					break;
				case R.id.employment_btn:
					pickImage(employmentAdapter);
					break;
				case R.id.morgue_btn:
					pickImage(morgueAdapter);
					break;
				case R.id.bank_btn:
					pickImage(bankAdapter);
					break;
			}
		}
	}

	private void pickImage(final PhotoRvAdapter photoRvAdapter) {
		// Each picked path goes to the adapter of the section whose button was pressed; the
		// adapter does its own size check and may still reject the file.
		mSubscription.add(mImagePicker.pickImage()
				.subscribe(
						path -> {
							photoRvAdapter.addImagePath(path.toString());
						},
						error -> {
							DialogHelper.showErrorDialog(getActivity(), "Eroare", "Documentul nu a putut fi atașat.");
						}
				));
	}

	@Override
	protected void onContinueClick() {
		// Without prefilled data this is the ordinary validate-then-advance step; the upload
		// branch below runs only in prefilled mode.
		if(!isPrefilled && validateFields())
			super.onContinueClick();

		if(isPrefilled) {
			List<LifeDocument> docs = holdDocuments();
			// A null document means getBase64String could not read that file, so nothing is sent
			// if any one file fails.
			for (LifeDocument doc : docs) {
				if (doc.document == null) {
					DialogHelper.showAckDialog(getContext(), "Documentele tale nu au fost trimise, " +
							"te rugăm să încerci din nou.", "");
					return;
				}
			}
			if(docs.size() != 0) {
				// Ensures that only the first failure among the parallel uploads shows the retry
				// dialog.
				final AtomicBoolean wasDialogFired = new AtomicBoolean(false);
				// Counts outstanding uploads. With three documents it starts at 3, and only the
				// third successful response brings it to 0, hides the progress dialog and shows
				// the closing dialog.
				final AtomicInteger count = new AtomicInteger(docs.size());

				DialogHelper.showProgressDialog(getLifeFlow());
				for (int i = 0; i < docs.size(); i++) {
					RequestHelper.sendUploadLifeClaimDocument(getLifeFlow().lifeClaimId, docs.get(i), true, getActivity()
							, response -> {
								String responseBody = ((Map<String, Boolean>) response).toString();

								// A response counts as successful only when the string form of its
								// map contains this substring; any other response is treated as a
								// failure.
								if(responseBody.contains("ana")) {
									if (count.decrementAndGet() == 0) {
										DialogHelper.hideProgressDialog();
										DialogHelper.showAckDialog(getContext(), "Documentele tale au fost trimise", "",
												(dialog, which) -> {
													// Dismissing the success dialog closes the whole
													// claim activity.
													getActivity().finish();
												});
									}
								} else {
									if (!wasDialogFired.get()) {
										wasDialogFired.set(true);
										DialogHelper.hideProgressDialog();
										DialogHelper.showAckDialog(getContext(), "Documentele tale nu au fost trimise, " +
												"te rugăm să încerci din nou.", "");
									}
								}
							}, error -> {
								error.getMessage();
								// The progress dialog is hidden on every error, even after another
								// failure has already shown the dialog.
								DialogHelper.hideProgressDialog();
								if (!wasDialogFired.get()) {
									wasDialogFired.set(true);
									DialogHelper.showAckDialog(getContext(), "Documentele tale nu au fost trimise, " +
											"te rugăm să încerci din nou.", "");
								}
							});
				}
			}
			else{
				// Reached when no adapter holds a new, non-Base64 entry.
				DialogHelper.showAckDialog(getContext(), "Eroare", "Te rugăm să atașezi minim un document.");
			}
		}
	}

	public List<LifeDocument> holdDocuments() {
		List<LifeDocument> documents = new ArrayList<>();
		// The order here must match LifeClaimFlowActivity.docTypes, because index i picks the
		// document type for adapter i.
		List<PhotoRvAdapter> listAdapter = Arrays.asList(identityAdapter, medicalAdapter,
				employmentAdapter, deathAdapter, morgueAdapter, bankAdapter);

		String documentType = null;
		for (int i = 0; i < listAdapter.size(); i++) {
			PhotoRvAdapter adapter = listAdapter.get(i);
			documentType = LifeClaimFlowActivity.docTypes.get(i);

			if(adapter.getImagePaths() != null) {
				for (int j = 0; j < adapter.getImagePaths().size(); j++) {
					// Entries flagged as Base64 are skipped and never re-sent. The rest are
					// encoded here, which may leave document null for a file that can no longer be
					// read.
					if (!adapter.getImagePaths().get(j).isBase64()) {
						LifeDocument document = new LifeDocument();
						document.fileName = adapter.getImagePaths().get(j).getName();
						document.docType = documentType;
						document.document = getBase64String(document, adapter.getImagePaths().get(j).getPath());
						documents.add(document);
					}
				}
			}
		}

		return documents;
	}

	/**
	 * Backs one document section: it keeps the list of HealthDocuments, shows each entry by name
	 * and lets the user open or remove the entries that are not Base64.
	 */
	static class PhotoRvAdapter extends RecyclerView.Adapter<PhotoRvAdapter.ViewHolder> {


		private List<HealthDocument> mImagePaths = new ArrayList<>();
		private Context mContext;

		public PhotoRvAdapter(Context context) {
			mContext = context;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater layoutInflater = LayoutInflater.from(mContext);
			View view = layoutInflater.inflate(R.layout.list_item_health_claim_image, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {

			holder.mIv.setText(mImagePaths.get(position).getName());

			// Base64 entries lose both delete controls, so they cannot be removed from the list.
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
			if (mImagePaths != null) {
				return mImagePaths.size();
			}
			return 0;
		}

		public void addImagePath(String path) {
			// path is the string form of the picked Uri and is parsed back here. The display name
			// is queried from the content resolver, and a name containing "pdf" marks the entry as
			// a PDF.
			Uri pathUri = Uri.parse(path);

			try {
				if(checkFileSize(pathUri)) {
					String name = queryName(mContext.getContentResolver(), pathUri);
					mImagePaths.add(new HealthDocument(pathUri, name.contains("pdf"), name));
					notifyDataSetChanged();
				}
				else{
					DialogHelper.showErrorDialog(mContext, "Eroare", "Limita maximă de upload este de 10 MB");
				}
			} catch (IOException e) {
				e.printStackTrace();
				String name = queryName(mContext.getContentResolver(), pathUri);
				mImagePaths.add(new HealthDocument(pathUri, name.contains("pdf"), name));
				notifyDataSetChanged();
			}
		}

		public void addImageDocument(HealthDocument image){
			mImagePaths.add(image);
			notifyDataSetChanged();
		}

		private boolean checkFileSize(Uri uri) throws IOException {
			byte[] fileArray = null;
			if (uri.getScheme().equals("content")) {
				ContentResolver cr = mContext.getContentResolver();
				try (InputStream inputStream = cr.openInputStream(uri)) {
					fileArray = getBytes(inputStream);
				}
			} else {
				File file = new File(uri.getPath());
				try (FileInputStream fin = new FileInputStream(file)) {
					fileArray = getBytes(fin);
				}
			}

			// The whole file is read into memory to get its size. Example: 12,582,912 bytes is 12
			// MB and is rejected, while exactly 10,485,760 bytes gives 10.0 and is accepted.
			float sizeInMb = fileArray.length / 1024f / 1024f;
			if (sizeInMb > 10) {
				return false;
			}
			return true;
		}

		/**
		 * Copies the stream to its end in 1 KB chunks and returns all the bytes; the caller closes
		 * the stream.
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

		private String queryName(ContentResolver resolver, Uri uri) {
			// Reads the DISPLAY_NAME column from the first row of the provider's result for this
			// Uri.
			Cursor returnCursor = resolver.query(uri, null, null, null, null);
			int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
			returnCursor.moveToFirst();
			String name = returnCursor.getString(nameIndex);
			returnCursor.close();
			return name;
		}



		private void showDocumentDialog(HealthDocument path) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opens the file in an external viewer, typed as PDF or as any image according to the
			// entry's isPDF flag. Read permission on the Uri is granted to that viewer, and if no
			// viewer exists nothing happens.
			intent.setDataAndType(path.getPath(), path.isPDF() ? "application/pdf" : "image/*");

			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

			try {
				mContext.startActivity(intent);
			} catch (ActivityNotFoundException ex) {
			}
		}


		/**
		 * Returns the live list, not a copy; holdDocuments and validateFields read it directly.
		 */
		public List<HealthDocument> getImagePaths() {
			return mImagePaths;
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

			@OnClick(R.id.image_iv)
			void onViewDocumentClick() {
				// NO_POSITION means the row is no longer bound to a list item, for example just
				// after a removal, so there is no entry to act on.
				if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
				HealthDocument path = mImagePaths.get(getAdapterPosition());
				if(!path.isBase64())
					showDocumentDialog(path);
			}

			@OnClick(R.id.delete_btn)
			void onDeleteClick() {
				if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
				// Removes by the holder's current adapter position, so the right entry goes even
				// after earlier rows were deleted.
				mImagePaths.remove(getAdapterPosition());
				notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The helper fragment stays in the child fragment manager across recreation; reusing it
		// avoids adding a second helper.
		mImagePicker = (DocumentPickerHelper) getChildFragmentManager().findFragmentByTag(IMAGE_PICKER_HELPER_TAG);

		if (mImagePicker == null) {
			mImagePicker = DocumentPickerHelper.newInstance();
			getChildFragmentManager()
					.beginTransaction()
					.add(mImagePicker, IMAGE_PICKER_HELPER_TAG)
					.commit();
		}


		// The adapters exist only from here on, so setPrefilled(true), holdDocuments and
		// validateFields must not run before onViewCreated.
		identityAdapter = new PhotoRvAdapter(getActivity());
		medicalAdapter = new PhotoRvAdapter(getActivity());
		employmentAdapter = new PhotoRvAdapter(getActivity());
		deathAdapter = new PhotoRvAdapter(getActivity());
		morgueAdapter = new PhotoRvAdapter(getActivity());
		bankAdapter = new PhotoRvAdapter(getActivity());

		LinearLayoutManager linearLayoutManagerIden = new LinearLayoutManager(getActivity());
		linearLayoutManagerIden.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager linearLayoutManagerMed = new LinearLayoutManager(getActivity());
		linearLayoutManagerMed.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager linearLayoutManagerEmp = new LinearLayoutManager(getActivity());
		linearLayoutManagerEmp.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager linearLayoutManagerDeath = new LinearLayoutManager(getActivity());
		linearLayoutManagerDeath.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager linearLayoutManagerMorg = new LinearLayoutManager(getActivity());
		linearLayoutManagerMorg.setOrientation(LinearLayoutManager.VERTICAL);
		LinearLayoutManager linearLayoutManagerBank = new LinearLayoutManager(getActivity());
		linearLayoutManagerBank.setOrientation(LinearLayoutManager.VERTICAL);

		// Nested scrolling is off so these lists do not scroll on their own inside the page.
		identityReciclerView.setNestedScrollingEnabled(false);
		identityReciclerView.setLayoutManager(linearLayoutManagerIden);
		identityReciclerView.setAdapter(identityAdapter);

		medicalReciclerView.setNestedScrollingEnabled(false);
		medicalReciclerView.setLayoutManager(linearLayoutManagerMed);
		medicalReciclerView.setAdapter(medicalAdapter);

		employmentReciclerView.setNestedScrollingEnabled(false);
		employmentReciclerView.setLayoutManager(linearLayoutManagerEmp);
		employmentReciclerView.setAdapter(employmentAdapter);

		deathReciclerView.setNestedScrollingEnabled(false);
		deathReciclerView.setLayoutManager(linearLayoutManagerDeath);
		deathReciclerView.setAdapter(deathAdapter);

		morgueReciclerView.setNestedScrollingEnabled(false);
		morgueReciclerView.setLayoutManager(linearLayoutManagerMorg);
		morgueReciclerView.setAdapter(morgueAdapter);

		bankReciclerView.setNestedScrollingEnabled(false);
		bankReciclerView.setLayoutManager(linearLayoutManagerBank);
		bankReciclerView.setAdapter(bankAdapter);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == REQUEST_CODE_GET_PERMISSIONS) {
			boolean hasPermissions = false;

			// At most two permissions are ever requested, so one or two results are expected. Any
			// other length, including an empty array from an interrupted request, counts as
			// denied.
			if (grantResults.length == 1) {
				hasPermissions = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
			} else if (grantResults.length == 2) {
				hasPermissions = grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED;
			}

			if (hasPermissions) {
				onAddImagesClick(permissionsTarget);
			} else {
				// On denial, the warning's button asks again, so the user stays in this loop until
				// the permissions are granted or the screen is left.
				DialogHelper.showAckDialog(getActivity(),
						getString(R.string.warning_title),
						getString(R.string.camera_and_storage_permission_required_message),
						(dialog, which) -> requestPermissions());
			}
		}
	}

	private void requestPermissions() {
		List<String> permissions = new ArrayList<>();
		// Only permissions that are still missing are requested.
		if (!PermissionHelper.hasCameraPermission(getActivity())) {
			permissions.add(Manifest.permission.CAMERA);
		}

		if (!PermissionHelper.hasReadStoragePermission(getActivity())) {
			permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (!permissions.isEmpty()) {
			requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_GET_PERMISSIONS);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Drops pending picker subscriptions so no result reaches an adapter after the fragment
		// is destroyed.
		RxUtil.unsubscribeIfNotNull(mSubscription);
	}


	@Override
	public void setPrefilled(boolean prefilled) {
		super.setPrefilled(prefilled);
		if(prefilled){
			prefillDocumentsList();
		}
	}

	private void prefillDocumentsList() {
		isPrefilled = true;
		setButtonText("Trimite documente");

		// Each already-uploaded document is placed in the section whose docTypes entry equals its
		// docType, using the same adapter order as holdDocuments. A docType with no match is
		// dropped.
		List<LifeDocument> docs = getLifeFlow().lifeClaimDict.images;

		if(docs != null)
			for (LifeDocument doc : docs) {
				List<PhotoRvAdapter> listAdapters = Arrays.asList(identityAdapter, medicalAdapter,
						employmentAdapter, deathAdapter, morgueAdapter, bankAdapter);
				for(int i=0; i < LifeClaimFlowActivity.docTypes.size(); i++){
					if(doc.docType.equals(LifeClaimFlowActivity.docTypes.get(i))){
						// Prefilled entries carry no Uri, only a file name.
						listAdapters.get(i).addImageDocument(new HealthDocument(null, doc.fileName, false));
						break;
					}
				}
			}
	}

	/**
	 * Returns null when the document cannot be read.
	 */
	private String getBase64String(LifeDocument lifeDocument, Uri filePath) {
        // PDFs, recognised by ".pdf" in the file name, are sent byte for byte. Everything else is
        // decoded as a bitmap and re-encoded as JPEG.
        if (lifeDocument.fileName.toLowerCase(Locale.ROOT).contains(".pdf")) {
            try {
                ContentResolver cr = getContext().getContentResolver();
                try (InputStream inputStream = cr.openInputStream(filePath)) {
                    byte[] fileArray = ByteStreamsKt.readBytes(inputStream);

                    // NO_WRAP keeps the Base64 text on one line, without line breaks.
                    return Base64.encodeToString(fileArray, Base64.NO_WRAP);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
        	byte[] bitmapBytes = getBytesFromBitmap(filePath);
        	if (bitmapBytes != null)
        		return Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
		}
		return null;
	}

	public byte[] getBytesFromBitmap(Uri filePath) {
		InputStream inputStream = null;
		try {
			inputStream = getContext().getContentResolver().openInputStream(filePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		// decodeStream yields null for data it cannot decode as an image, and that null is
		// returned to the caller.
		Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Re-encodes at JPEG quality 60 whatever the original format, so a PNG is sent as JPEG
		// bytes.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);

		byte[] byteArray = stream.toByteArray();
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return byteArray;

	}

	@Override
	public boolean validateFields() {
		// Checks every section, coloring each label red when its required list is empty and black
		// otherwise, then shows all failed messages together in one dialog.
		boolean result = true;
		List<String> errorMessages = new ArrayList<>();

		// Identity documents are required in every case.
		if(identityAdapter.getImagePaths() == null || identityAdapter.getImagePaths().size() == 0) {
			result = false;
			identityLabel.setTextColor(Color.RED);
			errorMessages.add("Documentele de identitate sunt obligatorii");
		}else
			identityLabel.setTextColor(Color.BLACK);

		// Medical documents are needed when either the life or the death notification type was
		// chosen earlier in the flow.
		if((getLifeFlow().notificationType.lifeNotificationTypeRb.isChecked() || getLifeFlow().notificationType.deathNotificationTypeRb.isChecked()) && (medicalAdapter.getImagePaths() == null || medicalAdapter.getImagePaths().size() == 0)) {
			result = false;
			medicalLabel.setTextColor(Color.RED);
			errorMessages.add("Documentele fiscale și medicale sunt obligatorii");
		}else
			medicalLabel.setTextColor(Color.BLACK);

		// Death notifications additionally require the death section and, below, the morgue
		// section.
		if((getLifeFlow().notificationType.deathNotificationTypeRb.isChecked()) && (deathAdapter.getImagePaths() == null || deathAdapter.getImagePaths().size() == 0)) {
			result = false;
			deathLabel.setTextColor(Color.RED);
			errorMessages.add("Certificatul de deces este obligatoriu");
		}else
			deathLabel.setTextColor(Color.BLACK);


		if((getLifeFlow().notificationType.deathNotificationTypeRb.isChecked()) && (morgueAdapter.getImagePaths() == null || morgueAdapter.getImagePaths().size() == 0)) {
			result = false;
			morgueLabel.setTextColor(Color.RED);
			errorMessages.add("Certificatul constatator de deces este obligatoriu");
		}else
			morgueLabel.setTextColor(Color.BLACK);

		// Bank documents are needed only for the online payment option.
		if(getLifeFlow().paymentOptions.onlinePaymentTypeRb.isChecked() && (bankAdapter.getImagePaths() == null || bankAdapter.getImagePaths().size() == 0)) {
			result = false;
			bankLabel.setTextColor(Color.RED);
			errorMessages.add("Copia extrasului de cont este obligatorie");
		}else
			bankLabel.setTextColor(Color.BLACK);

		// Employment documents are needed when the contract's policy is not nominal.
		if(!getLifeFlow().contract.isPolicyNominal && (employmentAdapter.getImagePaths() == null || employmentAdapter.getImagePaths().size() == 0)) {
			result = false;
			employmentLabel.setTextColor(Color.RED);
			errorMessages.add("Adeverința de salariat este obligatorie");
		}else
			employmentLabel.setTextColor(Color.BLACK);

		if (!result) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setMessage(TextUtils.join("\n", errorMessages));
			builder.setNeutralButton("OK",
					(dialog, which) -> dialog.dismiss());

			builder.create().show();

			return false;
		}

		return true;
	}

}
