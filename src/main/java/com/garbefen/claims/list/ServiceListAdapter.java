/*
 * Shows insurance forms in the single-choice list, after the parent has set the selection state
 * and text colour.
 */
package com.garbefen.claims.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garbefen.api.request_response.health.health_claim.models.Formeasigurare;

import java.util.List;

public class ServiceListAdapter extends SingleChoiceListAdapter<Formeasigurare> {

    public ServiceListAdapter(Context context, List<Formeasigurare> items, int textColor) {
        super(context, items, textColor);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the plan name of the first coverage plan is shown, so each form needs at least one
        // plan or get(0) throws.
        holder.mText.setText(mItems.get(position).getPlanuriacoperire().get(0).getPlan().getDenumire());
    }
}
