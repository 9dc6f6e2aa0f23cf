/*
 * Shows and sends the messages of one claim's chat. onCreate reads the chat type, derives the
 * accent colour from it, reads the CNP and claim number, attaches the adapter and then loads the
 * messages. getMessages fetches them, sorts them by date and stores their count through
 * SharedPrefsHelper. Sending posts the typed text and, on success, reloads the whole list and
 * clears the input. The chat type also picks the request variant: both request helpers get true
 * only for life.
 */
package com.garbefen.claims.flow.health.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garbefen.R;
import com.garbefen.claims.list.ChatMessageListAdapter;
import com.garbefen.claims.model.HealthChatMessage;
import com.garbefen.common.activities.BaseActivity;
import com.garbefen.utils.DialogHelper;
import com.garbefen.utils.SharedPrefsHelper;
import com.garbefen.utils.network.RequestHelper;
import com.garbefen.utils.views.EditText;

import java.util.Collections;
import java.util.List;

public class HealthClaimChatActivity extends BaseActivity {
	private String claimNumber = "";
	private String cnp = "";
	private ChatMessageListAdapter listAdapter;
	private List<HealthChatMessage> messageArrayList;
	private int formColor;
	private ChatType chatType;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.messages_view)
	ListView messagesList;
	@BindView(R.id.sendMsgBtn)
	AppCompatImageView sendMsgBtn;
	@BindView(R.id.msgText)
	EditText msgText;


	@Override
	@SuppressLint("RestrictedApi")
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_chat);
		ButterKnife.bind(this);
		chatType = (ChatType) getIntent().getSerializableExtra("chatType");

		// Health gets the blue colour and travel gets burgundy. Any other value, including life or
		// a missing extra, falls through to purple.
		formColor = getResources().getColor(chatType == ChatType.health ? R.color.blue_allianz : chatType == ChatType.travel ? R.color.burgundy_95 : R.color.purple_95);
		sendMsgBtn.setSupportBackgroundTintList(ColorStateList.valueOf(formColor));

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		// Must run after formColor is set, because it tints the toolbar title with it. It also
		// supplies the claim number that both requests use.
		getDataFromIntent(getIntent());

		// The adapter is created before getMessages is called, so the fetch callback always has a
		// list to fill.
		listAdapter = new ChatMessageListAdapter(this, chatType);
		messagesList.setAdapter(listAdapter);

		getMessages();
	}


	private void getDataFromIntent(final Intent intent) {
		cnp = intent.getStringExtra("cnp");
		claimNumber = intent.getStringExtra("nrdosar");

		mToolbar.setTitleTextColor(formColor);
		setTitle("Dosar: " + claimNumber);
	}


	private void getMessages() {
		RequestHelper.sendGetClaimChatMessages(claimNumber, chatType == ChatType.life, this, result -> {
			// The result is cast unchecked to a message list. The sort is ascending by date, so
			// the oldest message comes first: dates 10:05 and 09:30 end up as 09:30, then 10:05.
			List<HealthChatMessage> messages = (List<HealthChatMessage>) result;
			Collections.sort(messages, (msg1, msg2) -> msg1.getDate()
					.compareTo(msg2.getDate()));
			listAdapter.setMessages(messages);
			listAdapter.notifyDataSetChanged();
			// The saved value is the size of the list just loaded, keyed by claim number.
			SharedPrefsHelper.saveChatCount(claimNumber, messages.size());
		});
	}


	@OnClick(R.id.sendMsgBtn)
	void onClick(final View view) {
		RequestHelper.sendChatMessage(claimNumber, cnp, msgText.getText()
				.toString(), chatType == ChatType.life, this, response -> {
			// The list is refetched rather than appended to locally, so after a send it shows the
			// server's contents in date order.
			getMessages();
			msgText.setText("");
		}, error -> {
			error.getMessage();
			// On failure the progress dialog is hidden and an error dialog asks the user to retry.
			// The typed text stays in the field because it is cleared only on success.
			DialogHelper.hideProgressDialog();
			DialogHelper.showErrorDialog(this, "Eroare", "Mesajul nu a putut fi trimis, te rugăm să încerci din nou");
		});
	}


	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The toolbar's up arrow simply closes the chat.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}


	/**
	 * Chooses the accent colour and the request variant, and is passed to the list adapter.
	 */
	public enum ChatType {
		health,
		travel,
		life
	}
}
