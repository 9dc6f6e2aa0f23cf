/*
 * A single-choice list of banks that shows each bank's name; row setup and selection come from the
 * SingleChoiceListAdapter base.
 */
package com.garbefen.claims.list;

import android.content.Context;

import com.garbefen.claims.model.Bank;

import java.util.List;

public class BankListAdapter extends SingleChoiceListAdapter<Bank>{

    public BankListAdapter(Context context, List<Bank> banks, int textColor) {
        super(context, banks, textColor);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs first, then the label text is set.
        super.onBindViewHolder(holder, position);

        Bank bank = mItems.get(position);

        holder.mText.setText(bank.getName());
    }
}
