/*
 * Feeds a chat ListView with messages, each shown as either the insured user's bubble or the other
 * side's bubble. getView inflates the matching layout and looks at the sender of the previous and
 * next message. From that it picks a top, middle or bottom bubble and shows or hides the timestamp
 * and avatar, so consecutive messages from one side read as a group. The other side's drawables
 * and avatar follow the ChatType given at construction, while the insured side's are shared by all
 * types. add and setMessages change the list and trigger a redraw.
 */
package com.garbefen.claims.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garbefen.R;
import com.garbefen.claims.flow.health.chat.HealthClaimChatActivity.ChatType;
import com.garbefen.claims.model.HealthChatMessage;
import com.garbefen.utils.views.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatMessageListAdapter extends BaseAdapter {
    private Context context;
    private List<HealthChatMessage> messages = new ArrayList<HealthChatMessage>();

    /**
     * These hold the index of the last message from each side and are refreshed by checkPositions.
     * getView compares the current position with them to decide whether a closing bubble shows its
     * timestamp.
     */
    private int lastMinePos = -1;
    private int firstMinePos = -1;
    private int lastOtherPos = -1;
    private int firstOtherPos = -1;

    private ChatType chatType;

    public ChatMessageListAdapter(Context context, ChatType chatType) {
        this.context = context;
        this.chatType = chatType;
    }

    private void checkPositions(){
        for(int i = 0; i < messages.size(); i++){
            HealthChatMessage msg = messages.get(i);
            if(msg.isInsured()){
                if(firstMinePos != -1)
                    firstMinePos = i;
                lastMinePos = i;
            }else{
                if(firstOtherPos != -1)
                    firstOtherPos = i;
                lastOtherPos = i;
            }
        }
    }

    /**
     * Formats as hour:minute, day and short month, e.g. 14:05, 3 Mar, in the default locale.
     */
    private String formatDate(Date date){
        return new SimpleDateFormat("HH:mm, d MMM").format(date);
    }

    /**
     * Appends to the current list and redraws; after setMessages this also adds to the list the
     * caller passed in.
     */
    public void add(HealthChatMessage message) {
        this.messages.add(message);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when messages are inserted.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is overwritten, so recycled rows are
        // not reused; the holder is only stored as a tag.
        MessageViewHolder holder = new MessageViewHolder();
        LayoutInflater messageInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        HealthChatMessage message = messages.get(i);

        // previousPoint and nextPoint stay null at the first and last position, and null never
        // equals the current flag, so a list edge counts as a change of sender.
        Boolean currentPoint = message.isInsured();
        Boolean previousPoint = null;
        Boolean nextPoint = null;

        checkPositions();

        if(i > 0){
            HealthChatMessage msg = messages.get(i - 1);
            previousPoint = msg.isInsured();
        }
        if(i < messages.size() - 1){
            HealthChatMessage msg = messages.get(i + 1);
            nextPoint = msg.isInsured();
        }

        Drawable bg_mine_top =  context.getResources().getDrawable(R.drawable.item_health_chat_mine_top);
        Drawable bg_mine = context.getResources().getDrawable(R.drawable.item_health_chat_mine);
        Drawable bg_mine_bottom = context.getResources().getDrawable(R.drawable.item_health_chat_mine_bottom);
        // Only health and travel are tested by name; any other chat type, including life, gets the
        // life drawables, and the avatar lookup below follows the same rule.
        Drawable bg_other_top = context.getResources().getDrawable(chatType == ChatType.health ? R.drawable.item_health_chat_other_top : chatType == ChatType.travel ? R.drawable.item_travel_chat_other_top : R.drawable.item_life_chat_other_top);
        Drawable bg_other = context.getResources().getDrawable(chatType == ChatType.health ? R.drawable.health_chat_item_other : chatType == ChatType.travel ?  R.drawable.travel_chat_item_other : R.drawable.life_chat_item_other);
        Drawable bg_other_bottom = context.getResources().getDrawable(chatType == ChatType.health ? R.drawable.health_chat_item_other_bottom : chatType == ChatType.travel ? R.drawable.travel_chat_item_other_bottom : R.drawable.life_chat_item_other_bottom);

        if (message.isInsured()) {
            convertView = messageInflater.inflate(R.layout.item_health_chat_mine, null);
            holder.messageBody = ( TextView ) convertView.findViewById(R.id.message_body);
            holder.messageDate = ( TextView ) convertView.findViewById(R.id.message_status);
            convertView.setTag(holder);
            holder.messageBody.setText(message.getMessageBody());
            holder.messageDate.setText(formatDate(message.getDate()));
        } else {
            convertView = messageInflater.inflate(R.layout.item_health_chat_other, null);
            holder.messageBody = ( TextView ) convertView.findViewById(R.id.message_body);
            holder.messageDate = ( TextView ) convertView.findViewById(R.id.message_status);
            holder.avatar = (ImageView) convertView.findViewById(chatType == ChatType.health ? R.id.avatar_health:  chatType == ChatType.travel ? R.id.avatar_travel : R.id.avatar_life);
            // The layout holds one avatar per chat type; only the one matching chatType is shown,
            // and holder.avatar points to it.
            convertView.findViewById(R.id.avatar_health).setVisibility(chatType == ChatType.health ? View.VISIBLE : View.INVISIBLE);
            convertView.findViewById(R.id.avatar_travel).setVisibility(chatType == ChatType.travel ? View.VISIBLE : View.INVISIBLE);
            convertView.findViewById(R.id.avatar_life).setVisibility(chatType == ChatType.life ? View.VISIBLE : View.INVISIBLE);
            holder.avatar.setColorFilter( Color.argb(255,255,255,255));
            convertView.setTag(holder);
            holder.messageBody.setText(message.getMessageBody());
            holder.messageDate.setText(formatDate(message.getDate()));
            holder.messageBody.setBackground(bg_other_top);
        }

        // The rules below run in order, and later ones override earlier ones. The last message of
        // a run (next sender differs) gets the bottom bubble. The first of a run (previous sender
        // differs) gets the top bubble with the date hidden. A message in the middle of a run gets
        // the plain bubble with no date, and the other side's avatar is hidden. A run of one
        // message gets the top bubble and a visible date. Example: mine, mine, other gives row 0
        // top, row 1 bottom, and row 2 top with its date.
        if(currentPoint != nextPoint){
            if(currentPoint) {
                if(i == lastMinePos && !Boolean.TRUE.equals(previousPoint)) {
                    holder.messageBody.setBackground(bg_mine_bottom);
                    holder.messageDate.setVisibility(View.VISIBLE);
                }
                else {
                    holder.messageBody.setBackground(bg_mine_bottom);
                }
            } else {
                if(i == lastOtherPos && !Boolean.FALSE.equals(previousPoint)) {
                    holder.messageBody.setBackground(bg_other_bottom);

                    holder.messageDate.setVisibility(View.VISIBLE);
                }
                else {

                    holder.avatar.setVisibility(View.VISIBLE);
                    holder.messageBody.setBackground(bg_other_bottom);

                }
            }
        }

        if(currentPoint != previousPoint) {
            if(currentPoint) {
                holder.messageBody.setBackground(bg_mine_top);
                holder.messageDate.setVisibility(View.GONE);
            } else {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.messageBody.setBackground(bg_other_top);
                holder.messageDate.setVisibility(View.GONE);
            }
        }

        if(previousPoint == nextPoint && Boolean.TRUE.equals(previousPoint) && currentPoint) {
            holder.messageBody.setBackground(bg_mine);
            holder.messageDate.setVisibility(View.GONE);
        }
        if(previousPoint == nextPoint && Boolean.FALSE.equals(previousPoint) && !currentPoint) {
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.messageBody.setBackground(bg_other);
            holder.messageDate.setVisibility(View.GONE);
        }

        if(currentPoint != nextPoint && currentPoint != previousPoint){
            holder.messageDate.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up here
     * after the next notifyDataSetChanged.
     */
    public void setMessages(List<HealthChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }
}
