/*
 * Shows plain strings in the single-choice list. The parent sets the radio state and text colour
 * first, and then each row's text is set to the string itself.
 */
package com.garbefen.claims.list;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public class PolicyListAdapter extends SingleChoiceListAdapter<String> {

    public PolicyListAdapter(Context context, List<String> items, int textColor) {
        super(context, items, textColor);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.mText.setText(mItems.get(position));
    }
}
