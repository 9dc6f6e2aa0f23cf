/*
 * Binds one document row's views onto its holder and wires the two click handlers, and unbind
 * undoes it. The constructor finds each required view in the row and assigns it to the holder's
 * field. For the name text and the delete button it also installs a listener that calls the
 * holder's handler. Those two views are kept here so that unbind can detach their listeners.
 */
package com.garbefen.claims.flow.health.sections;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public class AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddDocuments.PhotoRvAdapter.ViewHolder target;

    private View imageIvView;
    private View deleteBtnView;

    public AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding(AddDocuments.PhotoRvAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_iv, "field 'mIv' and method 'onViewDocumentClick'");
        target.mIv = Utils.castView(view, R.id.image_iv, "field 'mIv'", TextView.class);
        imageIvView = view;
        // The debouncing listener collapses repeated rapid clicks into one call of
        // onViewDocumentClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDocumentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteClick'");
        target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", Button.class);
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
        // The delete image is only looked up and gets no listener, so unbind just clears the
        // field.
        target.deleteBtnImg = Utils.findRequiredViewAsType(source, R.id.delete_btn_img, "field 'deleteBtnImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddDocuments.PhotoRvAdapter.ViewHolder target = this.target;
        // A second call to unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.deleteBtn = null;
        target.deleteBtnImg = null;

        imageIvView.setOnClickListener(null);
        imageIvView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
    }
}
