/*
 * A claim step where the user attaches medical documents and identity documents, each kept in its
 * own list adapter, and either validates them or, in prefilled mode, uploads them at once. Picks
 * go through a headless picker fragment once camera and storage permissions are present, and each
 * chosen URI is size-checked and appended to the matching adapter. In prefilled mode every pick
 * calls onContinueClick. That runs holdDocuments, which Base64-encodes the unsent items into a
 * shared singleton list, and then sends one request per document. The upload results mark items as
 * sent or as failed and refresh both lists.
 */
package com.garbefen.claims.flow.health.sections;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.api.request_response.health.health_claim.models.Document;
import com.garbefen.api.request_response.health.health_claim.models.Image;
import com.garbefen.claims.model.HealthDocument;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.DocumentPickerHelper;
import com.garbefen.utils.DocumentsArrayList;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.io.ByteStreamsKt;

import rx.subscriptions.CompositeSubscription;

public class AddDocuments extends FormHealthSectionFragment {

    public static final String TAG = AddDocuments.class.getSimpleName();
    /**
     * Tags the permission request so that onRequestPermissionsResult reacts only to this screen's
     * own request.
     */
    private static final int REQUEST_CODE_GET_PERMISSIONS = 997;
    @BindView(R.id.mandatory_fields_txt)
    TextView mandatoryFieldsTxt;
    @BindView(R.id.add_images_btn2)
    Button mAddImagesBtn2;
    @BindView(R.id.add_more_images_btn2)
    Button mAddMoreImagesBtn2;
    @BindView(R.id.add_images_btn)
    Button mAddImagesBtn;
    @BindView(R.id.add_more_images_btn)
    Button mAddMoreImagesBtn;
    @BindView(R.id.claim_image_rv)
    RecyclerView mImageRv;
    @BindView(R.id.claim_image_rv2)
    RecyclerView mImageRv2;
    /**
     * mAdapter holds medical documents shown in mImageRv, and mAdapterIdentity holds identity
     * documents shown in mImageRv2. Both are recreated on every onViewCreated.
     */
    private PhotoRvAdapter mAdapter, mAdapterIdentity;
    /**
     * A headless child fragment that performs the actual pick and emits the chosen URI.
     */
    private DocumentPickerHelper mImagePicker;
    /**
     * Rebuilt by each holdDocuments call and then handed to the DocumentsArrayList singleton.
     */
    public ArrayList<Document> documentArrayList;
    private static final String IMAGE_PICKER_HELPER_TAG = "image_picker_helper";
    /**
     * Collects the picker subscriptions so that onDestroy can drop them together.
     */
    private CompositeSubscription mSubscription = new CompositeSubscription();
    private static final String EXTRA_IMAGE_PATHS = "image_paths";
    private static final String EXTRA_IMAGE_PATHS_IDENTITY = "image_paths_identity";
    private List<HealthDocument> imageIdentityPaths;
    private List<HealthDocument> imagePaths;
    /**
     * When false, Continue validates and advances. When true (set by prefillDocumentsList), each
     * pick triggers an upload and the result callbacks update item states.
     */
    private boolean isPrefilled = false;
    /**
     * Records which list started the pick, so a later permission grant resumes with the right
     * adapter.
     */
    private boolean pickIdentity;

    @OnClick({R.id.add_images_btn, R.id.add_more_images_btn})
    void onAddImagesClick() {
        pickIdentity = false;
        if (PermissionHelper.hasReadStoragePermission(getActivity())
                && PermissionHelper.hasCameraPermission(getActivity())) {
            pickImage();
        } else {
            requestPermissions();
        }
    }

    @OnClick({R.id.add_images_btn2, R.id.add_more_images_btn2})
    void onAddImagesIdentityClick() {
        // Same flow as onAddImagesClick, but setting this flag routes the pick after permission
        // into the identity list.
        pickIdentity = true;
        if (PermissionHelper.hasReadStoragePermission(getActivity())
                && PermissionHelper.hasCameraPermission(getActivity())) {
            pickImageIdentity();
        } else {
            requestPermissions();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager fm = getChildFragmentManager();
        // Reuses a picker already registered under the tag and adds a new one only when none is
        // found.
        mImagePicker = (DocumentPickerHelper) fm.findFragmentByTag(IMAGE_PICKER_HELPER_TAG);
        if (mImagePicker == null) {
            mImagePicker = DocumentPickerHelper.newInstance();
            fm.beginTransaction().add(mImagePicker, IMAGE_PICKER_HELPER_TAG).commit();
        }

        mAdapter = new PhotoRvAdapter(getActivity());
        // The listener switches between the first-add button and the add-more button as the list
        // empties or fills.
        mAdapter.setEmptyListListener(this::handleEmptyList);

        mAdapterIdentity = new PhotoRvAdapter(getActivity());
        mAdapterIdentity.setEmptyListListener(this::handleEmptyListIdentity);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // A grid with a span of 1 lays the identity rows out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        // Nested scrolling is off, so these lists move with the enclosing layout rather than
        // scrolling on their own.
        mImageRv.setNestedScrollingEnabled(false);
        mImageRv.setLayoutManager(linearLayoutManager);
        mImageRv.setAdapter(mAdapter);

        mImageRv2.setNestedScrollingEnabled(false);
        mImageRv2.setLayoutManager(gridLayoutManager);
        mImageRv2.setAdapter(mAdapterIdentity);

        // Both lists are reset to null here, so the checks below take the empty branch and show
        // only the first-add buttons.
        imagePaths = null;
        imageIdentityPaths = null;

        this.documentArrayList = new ArrayList<>();

        if (imagePaths == null || imagePaths.isEmpty()) {
            handleEmptyList(true);
        } else {
            handleEmptyList(false);
        }

        if (imageIdentityPaths == null || imageIdentityPaths.isEmpty()) {
            handleEmptyListIdentity(true);
        } else {
            handleEmptyListIdentity(false);
        }
    }

    private void handleEmptyList(boolean empty) {
        // true shows the first-add button and hides add-more, and false does the reverse, so
        // exactly one of the pair is visible.
        mAddImagesBtn.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAddMoreImagesBtn.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void handleEmptyListIdentity(boolean empty) {
        mAddImagesBtn2.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAddMoreImagesBtn2.setVisibility(empty ? View.GONE : View.VISIBLE);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_health_claim_add_documents;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.health_claim_add_documents_title);
    }

    @Override
    protected void onContinueClick() {
        // When not prefilled, the step advances only if both lists pass validation. When
        // prefilled, validation is skipped and every unsent document is uploaded.
        if (!isPrefilled) {
            if (validateFields()) {
                super.onContinueClick();
            } else {
                return;
            }
        }

        if (isPrefilled) {
            holdDocuments();
            // Each document gets its own request. The first error, or the last success when none
            // failed, updates the lists and shows a dialog. Other callbacks only try to hide the
            // progress dialog.
            final AtomicBoolean ab = new AtomicBoolean(false);
            // A null singleton list gets the error dialog in the else branch. An empty list sends
            // nothing and gets the same dialog from the check after the loop.
            if(DocumentsArrayList.getInstance().getDocumentArrayList() != null){
                ArrayList<Document> documentArrayList = DocumentsArrayList.getInstance().getDocumentArrayList();
                // Counts outstanding successes. For example, with 3 documents the third success
                // brings the count to 0 and runs the final update.
                final AtomicInteger pending = new AtomicInteger(documentArrayList.size());

                for (int i = 0; i < documentArrayList.size(); i++) {
                    Document doc = documentArrayList.get(i);
                    // Before sending, each document is stamped with the claim id, the current send
                    // time and the claim's getCnpasigurat value.
                    doc.setNrdosar(getClaimData().getClaimId());
                    doc.setDatatransmitere(getDateFormatted());
                    doc.setCnp(getClaimData().getCnpasigurat());

                    RequestHelper.sendUploadHealthClaimDocuments(doc, getActivity(),
                            response -> {

                                try {
                                    // Any exception from hiding the dialog is printed and
                                    // swallowed, so the counting below still runs.
                                    DialogHelper.hideProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (pending.decrementAndGet() == 0) {
                                    ab.set(true);
                                    if (isPrefilled) {
                                        // When the fragment is not resumed, nothing is marked or
                                        // shown. Because ab is already set, later errors also stay
                                        // silent.
                                        if (!isResumed()) {
                                            return;
                                        }
                                        // Once every upload succeeded, every item is marked
                                        // isBase64. They lose their delete buttons and are
                                        // skipped by the next holdDocuments().
                                        if (mAdapter.getImagePaths() != null) {
                                            for (int j = 0; j < mAdapter.getImagePaths().size(); j++) {
                                                mAdapter.getImagePaths().get(j).setIsBase64(true);
                                            }
                                        }

                                        if (mAdapterIdentity.getImagePaths() != null) {
                                            for (int j = 0; j < mAdapterIdentity.getImagePaths().size(); j++) {
                                                mAdapterIdentity.getImagePaths().get(j).setIsBase64(true);
                                            }
                                        }

                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.notifyEmptyList();
                                        mAdapterIdentity.notifyDataSetChanged();
                                        mAdapterIdentity.notifyEmptyList();


                                        DialogHelper.showAckDialog(getContext(),
                                                "Documentul tău a fost trimis", "");
                                    } else {

                                        // When not prefilled, pressing the dialog button finishes
                                        // the host activity.
                                        DialogHelper.showAckDialog(getContext(),
                                                "Documentele tale au fost trimise", "",
                                                (dialogInterface, i1) -> getActivity().finish());
                                    }
                                }
                            },
                            error -> {

                                final String errorMessage = error.getMessage();
                                try {
                                    DialogHelper.hideProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (!ab.get()) {
                                    ab.set(true);
                                    if (isPrefilled) {

                                        if (mAdapter.getImagePaths() != null) {
                                            for (int j = 0; j < mAdapter.getImagePaths().size(); j++) {
                                                // Items already sent stay unmarked. Every other item
                                                // is marked as failed and turns red, including items
                                                // whose own request succeeded.
                                                if (!mAdapter.getImagePaths().get(j).isBase64()) {
                                                    mAdapter.getImagePaths().get(j).setHasError();
                                                }
                                            }
                                        }

                                        if (mAdapterIdentity.getImagePaths() != null) {
                                            for (int j = 0; j < mAdapterIdentity.getImagePaths().size(); j++) {
                                                if (!mAdapterIdentity.getImagePaths().get(j).isBase64()) {
                                                    mAdapterIdentity.getImagePaths().get(j).setHasError();
                                                }
                                            }
                                        }

                                        mAdapter.notifyDataSetChanged();
                                        mAdapter.notifyEmptyList();
                                        mAdapterIdentity.notifyDataSetChanged();
                                        mAdapterIdentity.notifyEmptyList();

                                        DialogHelper.showAckDialog(getContext(),
                                                "Documentele tale nu au fost trimise.", "");
                                    } else {
                                        DialogHelper.showAckDialog(getContext(),
                                                "Documentele tale nu au fost trimise, te rug\u0103m s\u0103 \u00eencerci din nou.", "");
                                    }
                                }
                            });
                }
                // Runs right after the requests are queued. It fires only when holdDocuments
                // produced no documents, for example when every item was already sent or failed to
                // encode.
                if(DocumentsArrayList.getInstance().getDocumentArrayList().isEmpty())
                    DialogHelper.showAckDialog(getContext(), "Eroare", "Te rug\u0103m s\u0103 ata\u0219ezi minim un document.");
            }else{
                DialogHelper.showAckDialog(getContext(), "Eroare", "Te rug\u0103m s\u0103 ata\u0219ezi minim un document.");
            }
        }
    }

    private String getDateFormatted() {
        // Month/day/year with a 24-hour time, using the default locale and time zone.
        SimpleDateFormat mdformat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
       return  mdformat.format(calendar.getTime());
    }

    @Override
    public boolean validateFields() {

        boolean areImagesAdded = false, isImageIdentityAdded = false;

        if (mAdapter.getImagePaths() != null && mAdapter.getImagePaths().size() > 0) {
            areImagesAdded = true;
        }
        if (mAdapterIdentity.getImagePaths() != null && mAdapterIdentity.getImagePaths().size() > 0) {
            isImageIdentityAdded = true;
        }

        // Each list needs at least one item. The red hint names the missing list, or both lists
        // when both are empty.
        if (!areImagesAdded || !isImageIdentityAdded) {

            mandatoryFieldsTxt.setTextColor(getResources().getColor(R.color.red));
            if (!areImagesAdded && !isImageIdentityAdded)
                mandatoryFieldsTxt.setText("*Este obligatoriu s\u0103 adaugi un document medical \u0219i unul de identitate.");
            else if (!areImagesAdded)
                mandatoryFieldsTxt.setText("*Este obligatoriu s\u0103 ata\u0219ezi un document medical");
            else
                mandatoryFieldsTxt.setText("*Este obligatoriu s\u0103 ata\u0219ezi actul de identitate");
            return false;
        }
        // On success, the hint colour goes back to the framework's tab indicator text colour.
        mandatoryFieldsTxt.setTextColor(getResources().getColor(android.R.color.tab_indicator_text));


        return true;
    }

    private void requestPermissions() {
        // Asks only for the permissions that are missing. If both are already granted, nothing is
        // requested and no result callback follows.
        List<String> permissions = new ArrayList<>();
        if (!PermissionHelper.hasCameraPermission(getActivity())) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!PermissionHelper.hasReadStoragePermission(getActivity())) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[permissions.size()]),
                    REQUEST_CODE_GET_PERMISSIONS);
        }
    }

    private void pickImage() {
        // The picked URI goes into the medical list, and in prefilled mode it is uploaded at once
        // through onContinueClick. Picker errors are swallowed by the empty handler.
        mSubscription.add(mImagePicker.pickImage()
                .subscribe(uri -> {

                    getHealthFlow().choseDoc();
                    mAdapter.addImagePath(uri.toString());
                    if (isPrefilled)
                        onContinueClick();


                }, e -> { }));
    }

    private void pickImageIdentity() {
        // Mirrors pickImage but appends to the identity list.
        mSubscription.add(mImagePicker.pickImage()
                .subscribe(uri -> {

                    getHealthFlow().choseDoc();
                    mAdapterIdentity.addImagePath(uri.toString());
                    if (isPrefilled)
                        onContinueClick();


                }, e -> { }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_GET_PERMISSIONS) {
            boolean permissionGranted = false;
            // One result arrives when one permission was asked and two when both were asked. Any
            // other length, such as an empty array from a cancelled request, counts as denied.
            if (grantResults.length == 1) {
                permissionGranted = (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
            } else if (grantResults.length == 2) {
                permissionGranted = (grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == android.content.pm.PackageManager.PERMISSION_GRANTED);
            }
            if (permissionGranted) {
                if (pickIdentity) pickImageIdentity(); else pickImage();
            } else {
                // The dialog's button asks again, so a denial leads to another request rather than
                // to a pick.
                DialogHelper.showAckDialog(getActivity(),
                        getString(R.string.warning_title),
                        getString(R.string.camera_and_storage_permission_required_message),
                        (dialog, which) -> requestPermissions());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes pending picks so that no callback reaches the adapters after the fragment
        // is destroyed.
        RxUtil.unsubscribeIfNotNull(mSubscription);
    }


    @Override
    public void setPrefilled(boolean prefilled) {
        super.setPrefilled(prefilled);
        // Only true changes the mode. Passing false leaves isPrefilled as it was.
        if (prefilled) {
            prefillDocumentsList();
        }
    }

    /**
     * Writes into both adapters, so onViewCreated must already have created them.
     */
    private void prefillDocumentsList() {
        isPrefilled = true;
        // Continue is hidden in this mode because each pick starts its own upload.
        mContinueBtn.setVisibility(View.GONE);
        if(getClaimData().getImages() != null){
            for (Image i : getClaimData().getImages()) {
                // Prefilled items get an empty path string, and the boolean passed is true only
                // for the medical type.
                HealthDocument healthDocument = new HealthDocument("" , i.getNumedocument(), i.getTipdocument().equals("ramburs-medical") ? true: false);

                // The medical type goes to the first list and the identity type to the second. An
                // image with any other type is dropped.
                if(i.getTipdocument().equals("ramburs-medical")){
                    mAdapter.addImageDocument(healthDocument);
                }else if(i.getTipdocument().equals("ramburs-identitate")){
                    mAdapterIdentity.addImageDocument(healthDocument);
                }
            }
        }
    }

    /**
     * Holds one list of HealthDocument rows and reports whether it is empty to a listener after
     * each change. Its inner ViewHolder removes items from that same list on delete.
     */
    static class PhotoRvAdapter extends RecyclerView.Adapter<PhotoRvAdapter.ViewHolder> {


        private Context mContext;
        /**
         * The live list returned by getImagePaths. Callers change its items in place and then call
         * the notify methods themselves.
         */
        private List<HealthDocument> mImagePaths = new ArrayList<>();
        private EmptyListListener mEmptyListListener;

        public PhotoRvAdapter(Context context) {
            mContext = context;

        }

        public void addImageDocument(HealthDocument document) {
            mImagePaths.add(document);
            notifyDataSetChanged();
            notifyEmptyList();
        }

        /**
         * Files over 10 MB are refused with an error dialog. If the size check throws IOException,
         * the file is added anyway without the check.
         */
        public void addImagePath(String s) {
            Uri fileUri = Uri.parse(s);
            try {
                if (checkFileSize(fileUri)) {
                    String fileName = queryName(mContext.getContentResolver(), fileUri);
                    // The PDF flag comes from the display name containing "pdf" anywhere, matched
                    // case-sensitively.
                    mImagePaths.add(new HealthDocument(fileUri, fileName.contains("pdf") ? true : false, fileName));
                    notifyDataSetChanged();
                    notifyEmptyList();
                } else {
                    DialogHelper.showErrorDialog(mContext, "Eroare", "Limita maxim\u0103 de upload este de 10 MB");
                }
            } catch (IOException e) {
                e.printStackTrace();
                String fileName = queryName(mContext.getContentResolver(), fileUri);
                mImagePaths.add(new HealthDocument(fileUri, fileName.contains("pdf") ? true : false, fileName));
                notifyDataSetChanged();
                notifyEmptyList();
            }
        }

        /**
         * Measures size by reading the whole stream into memory. content URIs are opened through
         * the resolver, and any other scheme is opened as a file path.
         */
        private boolean checkFileSize(Uri p) throws IOException {

            byte[] bytes;
            if (p.getScheme().equals("content")) {
                InputStream inputStream = mContext.getContentResolver().openInputStream(p);
                try {
                    bytes = getBytes(inputStream);
                } finally {
                    inputStream.close();
                }
            } else {
                File pdfFile = new File(p.getPath());
                InputStream inputStream = new FileInputStream(pdfFile);
                try {
                    bytes = getBytes(inputStream);
                } finally {
                    inputStream.close();
                }
            }
            // For example, 10,485,760 bytes gives exactly 10.0 and passes, while 11,534,336 bytes
            // gives 11.0 and fails.
            float fileInMB = (float) bytes.length / 1024.0f / 1024.0f;

            return !(fileInMB > 10);
        }

        public void addImagePaths(List<HealthDocument> imagePaths) {
            mImagePaths.addAll(imagePaths);
            notifyDataSetChanged();
            notifyEmptyList();
        }

        public List<HealthDocument> getImagePaths() {
            return mImagePaths;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            return new ViewHolder(inflater.inflate(R.layout.list_item_health_claim_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mIv.setText(mImagePaths.get(position).getName());
            // Items already sent have no delete controls. Error items turn red; other items get
            // the holder's original color back.
            if (mImagePaths.get(position).isBase64()) {
                holder.deleteBtnImg.setVisibility(View.GONE);
                holder.deleteBtn.setVisibility(View.GONE);
            } else {
                holder.deleteBtnImg.setVisibility(View.VISIBLE);
                holder.deleteBtn.setVisibility(View.VISIBLE);
            }
            if (mImagePaths.get(position).hasError()) {
                holder.mIv.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                // Restores the colour captured when the holder was created, since a recycled
                // holder may still be red from an earlier error row.
                holder.mIv.setTextColor(holder.mDefaultTextColors);
            }
        }

        @Override
        public int getItemCount() {
            // Guards against a null list by reporting no rows.
            return mImagePaths != null ? mImagePaths.size() : 0;
        }

        public void setEmptyListListener(EmptyListListener emptyListListener) {
            mEmptyListListener = emptyListListener;
        }

        /**
         * Called after every change so that the fragment can switch its add buttons.
         */
        private void notifyEmptyList() {
            if (mEmptyListListener != null) {
                mEmptyListListener.onListEmpty(mImagePaths == null || mImagePaths.isEmpty());
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_iv)
            TextView mIv;

            @BindView(R.id.delete_btn)
            Button deleteBtn;

            @BindView(R.id.delete_btn_img)
            ImageView deleteBtnImg;

            /**
             * Captured before any red is applied, so onBindViewHolder can restore it on recycled
             * holders.
             */
            ColorStateList mDefaultTextColors;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mDefaultTextColors = mIv.getTextColors();
            }

            @OnClick(R.id.delete_btn)
            void onDeleteClick() {
                // NO_POSITION means the row is no longer bound to an adapter position, so the
                // click is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The holder is an inner class, so this removes from the adapter's own list. A
                // full refresh follows, then the empty-state callback.
                mImagePaths.remove(getAdapterPosition());
                notifyDataSetChanged();
                notifyEmptyList();

            }

            @OnClick(R.id.image_iv)
            void onViewDocumentClick() {

                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                HealthDocument doc = mImagePaths.get(getAdapterPosition());
                // Items already sent cannot be opened from the list.
                if (doc.isBase64()) {
                    return;
                }
                showDocumentDialog(doc);
            }


        }

        /**
         * Reads DISPLAY_NAME from the first row that the resolver query returns.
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

        private void showDocumentDialog(HealthDocument document) {
            Intent _me = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the PDF flag. Read access is granted to the viewer, and
            // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
            _me.setDataAndType(document.getPath(), document.isPDF() ? "application/pdf" : "image/*");
            _me.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            _me.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                // When no app can view the file, the click does nothing.
                mContext.startActivity(_me);

            } catch (ActivityNotFoundException e) {
            }
        }

        interface EmptyListListener {
            void onListEmpty(boolean isEmpty);
        }


        /**
         * Copies the stream in 1024-byte chunks until read returns -1. The caller is responsible
         * for closing the stream.
         */
        public byte[] getBytes(InputStream is) throws IOException {

            int len;
            int size = 1024;
            byte[] buf;

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            buf = new byte[size];
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            buf = bos.toByteArray();
            return buf;
        }
    }

    /**
     * Decodes the image and re-encodes it as JPEG at quality 60, so every non-PDF item is sent as
     * JPEG whatever its source format.
     */
    public byte[] getBytesFromBitmap(Uri uri) throws FileNotFoundException {
        Bitmap bitmap;
        ByteArrayOutputStream stream = null;
        InputStream inputStream = null;

        try {
            inputStream = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(inputStream);
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            return stream.toByteArray();
        } finally {
            // Failures while closing are ignored, so they cannot replace the returned bytes or the
            // original exception.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void holdDocuments() {
        // Builds a fresh upload list from items not yet sent, medical items first and then
        // identity items. An item that fails to encode shows an error dialog and is left out, and
        // the loop continues.
        this.documentArrayList = new ArrayList<>();

        if (mAdapter.getImagePaths() != null) {
            for (int i = 0; i < mAdapter.getImagePaths().size(); i++) {
                if (!mAdapter.getImagePaths().get(i).isBase64()) {
                    try {
                        Document doc = new Document();
                        doc.setNumedocument(mAdapter.getImagePaths().get(i).getName());
                        setBase64StringToDoc(doc, mAdapter.getImagePaths().get(i).getPath());
                        doc.setIdazt("0");
                        // This is the same type string that prefillDocumentsList uses to route
                        // images back into the medical list.
                        doc.setTipdocument("ramburs-medical");
                        documentArrayList.add(doc);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(getContext(), "Eroare",
                                "Fi\u0219ierul " + mAdapter.getImagePaths().get(i).getName() + " nu a putut fi \u00eenc\u0103rcat");

                    }
                }
            }
        }
        if (mAdapterIdentity.getImagePaths() != null) {
            for (int i = 0; i < mAdapterIdentity.getImagePaths().size(); i++) {
                if (!mAdapterIdentity.getImagePaths().get(i).isBase64()) {
                    try {
                        Document doc = new Document();
                        doc.setNumedocument(mAdapterIdentity.getImagePaths().get(i).getName());
                        setBase64StringToDoc(doc, mAdapterIdentity.getImagePaths().get(i).getPath());
                        doc.setIdazt("0");
                        // This is the same type string that prefillDocumentsList uses to route
                        // images into the identity list.
                        doc.setTipdocument("ramburs-identitate");
                        documentArrayList.add(doc);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogHelper.showErrorDialog(getContext(), "Eroare",
                                "Fi\u0219ierul " + mAdapterIdentity.getImagePaths().get(i).getName() + " nu a putut fi \u00eenc\u0103rcat");
                    }
                }
            }
        }

        // The singleton's old list is cleared and then replaced with the new one, which
        // onContinueClick reads back straight away.
        if (this.documentArrayList != null) {

            if (DocumentsArrayList.getInstance().getDocumentArrayList() != null)
                DocumentsArrayList.getInstance().getDocumentArrayList().clear();

            DocumentsArrayList.getInstance().setDocumentArrayList(this.documentArrayList);
        }

    }

    private void setBase64StringToDoc(Document doc, Uri uri) throws IOException {
        // PDF detection here looks for ".pdf" in the lower-cased name, unlike the adapter's
        // case-sensitive "pdf" check. PDFs are sent as raw bytes, while other files are
        // recompressed first.
        if (doc.getNumedocument().toLowerCase(Locale.ROOT).contains(".pdf")) {
            InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
            try {
                // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                doc.setDocument(Base64.encodeToString(ByteStreamsKt.readBytes(inputStream), Base64.NO_WRAP));
            } finally {
                inputStream.close();
            }
        } else
            doc.setDocument(Base64.encodeToString(getBytesFromBitmap(uri), Base64.NO_WRAP));
    }
}
