/*
 * Shows risks in the single-choice list. The parent first sets the radio state and text colour,
 * and then each row's text is set to the risk's getNume value.
 */
package com.garbefen.claims.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garbefen.claims.model.Risk;

import java.util.List;

public class RiskListAdapter extends SingleChoiceListAdapter<Risk> {

    public RiskListAdapter(Context context, List<Risk> items, int textColor) {
        super(context, items, textColor);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.mText.setText(mItems.get(position).getNume());
    }
}
