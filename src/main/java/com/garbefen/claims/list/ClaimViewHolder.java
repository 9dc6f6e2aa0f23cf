/*
 * Base class for the child rows of the claims list. It registers itself as the row's click
 * listener and forwards each click as parent and child adapter positions to the
 * OnRvItemClickListener given at construction. Subclasses supply bind to fill the row.
 */
package com.garbefen.claims.list;

import android.content.Context;
import android.view.View;

import com.garbefen.claims.model.entities.IClaim;
import com.bignerdranch.expandablerecyclerview.ChildViewHolder;

public abstract class ClaimViewHolder extends ChildViewHolder<IClaim> implements View.OnClickListener {

    private OnRvItemClickListener mOnRvItemClickListener;

    public ClaimViewHolder(View itemView, OnRvItemClickListener onRvItemClickListener) {
        super(itemView);
        itemView.setOnClickListener(this);
        mOnRvItemClickListener = onRvItemClickListener;
    }

    public abstract void bind(Context context, IClaim mClaim);

    @Override
    public void onClick(View view) {
        if (mOnRvItemClickListener != null) {
            // Positions are read at click time, not bind time, so they reflect the list as it is
            // when tapped.
            int parentPosition = getParentAdapterPosition();
            int childPosition = getChildAdapterPosition();
            // -1 means no adapter position
            if (parentPosition != -1 && childPosition != -1) {
                mOnRvItemClickListener.onItemClick(parentPosition, childPosition);
            }
        }
    }

    public interface OnRvItemClickListener {

        void onItemClick(int parentPosition, int childPosition);

    }
}
