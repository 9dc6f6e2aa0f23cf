/*
 * Holds the heading row of an expandable claims list. It binds the name text view in the
 * constructor and shows a group's name when bind is called.
 */
package com.garbefen.claims.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbefen.R;
import com.garbefen.claims.model.entities.IClaim;

public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder<Parent, IClaim> {
    @BindView(R.id.parent_name_tv)
    TextView mNameTv;

    public ParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Parent parent) {
        mNameTv.setText(parent.getName());
    }
}
