/*
 * Fills one row for a solved claim with its commercial name, a category image on a grey
 * background, and its end date. The date text and the status label show only when the end date is
 * set and after the epoch. Otherwise the text is empty and the label is gone.
 */
package com.garbefen.claims.list;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.App;
import com.garbefen.R;
import com.garbefen.claims.model.entities.IClaim;
import com.garbefen.policies.PolicyHelper;
import com.garbefen.utils.DateUtil;

public class SolvedClaimViewHolder extends ClaimViewHolder {
    @BindView(R.id.item_iv)
    ImageView mIv;
    @BindView(R.id.type_tv)
    TextView mNotTypeTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.status_tv)
    TextView mDateStatusTv;

    public SolvedClaimViewHolder(View view, OnRvItemClickListener listener) {
        super(view, listener);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Context context, IClaim claim) {
        mNotTypeTv.setText(claim.getCommercialName());
        mIv.setImageResource(PolicyHelper.getImgResourceId(claim.getCategoryId()));
        // SRC_IN tints the existing background drawable, which keeps its shape but turns it grey.
        // The row layout must give this image a background, or getBackground returns null.
        mIv.getBackground().setColorFilter(App.getInstance().getResources().getColor(R.color.grey), PorterDuff.Mode.SRC_IN);

        mDateTv.setText(claim.getEndDate() != null && claim.getEndDate().getTime() > 0 ? DateUtil.formatDottedDay(claim.getEndDate()) : "");
        mDateStatusTv.setVisibility(claim.getEndDate() != null && claim.getEndDate().getTime() > 0 ? View.VISIBLE : View.GONE);
    }
}
