/*
 * Looks up the three row views of a document list item by id, stores them in the holder's fields
 * and routes clicks on the name view and on the delete button to the holder's handlers; unbind
 * reverses all of it.
 */
package com.garbefen.claims.flow.life.sections;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbefen.R;
import com.garbefen.utils.views.TextView;

public class AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private AddDocuments.PhotoRvAdapter.ViewHolder target;
    
    private View imageIvView;
    
    private View deleteBtnView;
    
    public AddDocuments$PhotoRvAdapter$ViewHolder_ViewBinding(final AddDocuments.PhotoRvAdapter.ViewHolder target, View view) {
        this.target = target;
        
        // findRequiredView fails with an exception if the row layout lacks this id, and the
        // exception names the field and method given in the description string.
        View view1 = Utils.findRequiredView(view, R.id.image_iv, "field 'mIv' and method 'onViewDocumentClick'");
        target.mIv = Utils.castView(view1, R.id.image_iv, "field 'mIv'", TextView.class);
        this.imageIvView = view1;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one
        // has been handled, so a quick double tap runs the handler once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewDocumentClick();
            }
        });
        
        View view2 = Utils.findRequiredView(view, R.id.delete_btn, "field 'deleteBtn' and method 'onDeleteClick'");
        target.deleteBtn = Utils.castView(view2, R.id.delete_btn, "field 'deleteBtn'", Button.class);
        this.deleteBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick();
            }
        });
        
        target.deleteBtnImg = Utils.findRequiredViewAsType(view, R.id.delete_btn_img, "field 'deleteBtnImg'", ImageView.class);
    }
    
    @Override
    public void unbind() {
        AddDocuments.PhotoRvAdapter.ViewHolder target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mIv = null;
        target.deleteBtn = null;
        target.deleteBtnImg = null;
        
        // Listeners are cleared so the row views no longer hold a reference to the holder.
        this.imageIvView.setOnClickListener(null);
        this.imageIvView = null;
        
        this.deleteBtnView.setOnClickListener(null);
        this.deleteBtnView = null;
    }
}
