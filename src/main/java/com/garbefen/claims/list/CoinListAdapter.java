/*
 * A single-choice list of Coin items labelled with the value from getCod; row setup and selection
 * come from SingleChoiceListAdapter.
 */
package com.garbefen.claims.list;

import android.content.Context;

import com.garbefen.claims.model.Coin;

import java.util.List;

public class CoinListAdapter extends SingleChoiceListAdapter<Coin>{
    public CoinListAdapter(Context context, List<Coin> coins, int textColor) {
        super(context, coins, textColor);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base binding runs before the label is set.
        super.onBindViewHolder(holder, position);

        Coin coin = mItems.get(position);

        holder.mText.setText(coin.getCod());
    }
}
