/*
 * Renders one active claim row in the expandable claims list. The constructor binds the four
 * annotated views, and bind then fills them from an IClaim; clicks are handled by the
 * ClaimViewHolder base.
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

public class ActiveClaimViewHolder extends ClaimViewHolder {

    @BindView(R.id.item_iv)
    ImageView mIv;

    @BindView(R.id.type_tv)
    TextView mNotTypeTv;

    @BindView(R.id.date_tv)
    TextView mDateTv;

    @BindView(R.id.status_tv)
    TextView mDateStatusTv;

    public ActiveClaimViewHolder(View itemView, OnRvItemClickListener onRvItemClickListener) {
        super(itemView, onRvItemClickListener);
        // ButterKnife finds the matching binding class and assigns the @BindView fields, so they
        // stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, IClaim mClaim) {
        mNotTypeTv.setText(mClaim.getCommercialName());

        mIv.setImageResource(PolicyHelper.getImgResourceId(mClaim.getCategoryId()));
        // Tints the icon's background with the category colour; SRC_IN keeps the background's
        // shape and replaces its colours.
        mIv.getBackground().setColorFilter(App.getInstance().getResources().getColor(PolicyHelper.getPolicyTypeColor(mClaim.getCategoryId())), PorterDuff.Mode.SRC_IN);

        // A null date, or one at or before the epoch (getTime() <= 0), counts as absent: the text
        // becomes empty and the status label below is hidden.
        mDateTv.setText(mClaim.getStartDate() != null && mClaim.getStartDate().getTime() > 0 ? DateUtil.formatDottedDay(mClaim.getStartDate()) : "");
        mDateStatusTv.setVisibility(mClaim.getStartDate() != null && mClaim.getStartDate().getTime() > 0 ? View.VISIBLE : View.GONE);
    }
}
