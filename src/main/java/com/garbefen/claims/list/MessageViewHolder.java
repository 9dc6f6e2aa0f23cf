/*
 * Holds the body text, date text and avatar views of one message row.
 */
package com.garbefen.claims.list;

import android.widget.ImageView;

import com.garbefen.utils.views.TextView;

class MessageViewHolder {

    public TextView messageBody;
    public TextView messageDate;
    public ImageView avatar;
}
