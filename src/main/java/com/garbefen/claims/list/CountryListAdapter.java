/*
 * A single-choice list of countries labelled by name; row layout, selection handling and the
 * mItems list read here come from SingleChoiceListAdapter.
 */
package com.garbefen.claims.list;

import android.content.Context;

import com.garbefen.claims.model.entities.Country;

import java.util.List;

public class CountryListAdapter extends SingleChoiceListAdapter<Country> {

    public CountryListAdapter(Context context, List<Country> countries, int textColor) {
        super(context, countries, textColor);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Country country = mItems.get(position);
        holder.mText.setText(country.getName());
    }
}
