/*
 * Builds and shows AlertDialogs, a single process-wide progress dialog, and searchable picker
 * dialogs. Every AlertDialog goes through showDialogSafe, which skips show() when the context is
 * null or a finishing activity but still returns the dialog it built. Some helpers also refuse to
 * build anything unless the context is an Activity. The progress dialog is one static instance
 * guarded by a lock: showProgressDialog does nothing while one is held, so hideProgressDialog must
 * run before another can appear. Picker dialogs are shown through a FragmentManager.
 */
package com.garbefen.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.garbefen.R;
import com.garbefen.common.models.NoInternetConnectionEvent;
import com.garbefen.utils.views.dialogs.SearchableListDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.greenrobot.event.EventBus;

import java.util.List;

public class DialogHelper {

    /**
     * Serializes the check-and-set on sProgressDialog in showProgressDialog and
     * hideProgressDialog.
     */
    private static final Object lock = new Object();

    /**
     * Holds at most one progress dialog at a time; null means none is held.
     */
    private static ProgressDialog sProgressDialog;

    private DialogHelper() {

    }


    @Deprecated
    public static String parseJsonError(String errorString) {
        // Expects an object whose "error" member is an array of objects, each with a "message"
        // string; any other shape throws from Gson.
        JsonObject jsonObject = new JsonParser().parse(errorString).getAsJsonObject();
        JsonArray errArr = jsonObject.get("error").getAsJsonArray();

        String errorMessage = "";
        for (int i = 0; i < errArr.size(); i++) {
            String msg = errArr.get(i).getAsJsonObject().get("message").getAsString();

            // A newline goes before each later message unless that message is exactly one
            // character long; e.g. "a", "bc", "d" join to "a\nbcd".
            if (errorMessage.length() != 0) {
                errorMessage = errorMessage + (msg.length() != 1 ? "\n" : "");
            }

            errorMessage += msg;
        }

        return errorMessage;
    }


    /**
     * Builds a single-button error dialog whose callback runs after the dialog has been dismissed.
     */
    public static Dialog requestDocsDialog(Context context, DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Eroare");
        AlertDialog dlg = builder.setMessage("Este obligatoriu să adaugi atât CI-ul asiguratului, cât și CI-ul beneficiarului plății.")
                .setPositiveButton("Adaugă document",
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    if (callback != null) {
                                        callback.onClick(dialogInterface, i);
                                    }
                                }).create();

        // The dialog is returned even when showDialogSafe did not show it.
        return showDialogSafe(context, dlg);
    }


    public static void showAckDialog(Context c, String title, String message) {
        showAckDialog(c, title, message, null, null);
    }

    public static Dialog showAckDialog(Context c, String title, String message, DialogInterface.OnClickListener okCallback) {
        return showAckDialog(c, title, message, null, okCallback);
    }

    /**
     * A null or empty title leaves the dialog untitled, and a null or empty button label falls
     * back to the button_ok string.
     */
    public static Dialog showAckDialog(Context c, String title, String message, String buttonMessage, DialogInterface.OnClickListener okCallback) {

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);

        if (!TextUtils.isEmpty(title)) {
            dlgBuilder.setTitle(title);
        }

        if (TextUtils.isEmpty(buttonMessage)) {
            buttonMessage = c.getString(R.string.button_ok);
        }

        AlertDialog dlg = dlgBuilder.setMessage(message)
                .setPositiveButton(buttonMessage, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (okCallback != null) {
                        okCallback.onClick(dialogInterface, i);
                    }
                }).create();

        return showDialogSafe(c, dlg);
    }


    public static void showConfirmDialog(Context c, String dlgTitle, String dlgMessage, DialogInterface.OnClickListener yesCallback) {
        // Only an Activity context gets a dialog; otherwise nothing appears and yesCallback never
        // runs.
        if (!(c instanceof Activity)) {
            return;
        }

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);

        // The negative button has no listener, so it only closes the dialog.
        AlertDialog dlg = dlgBuilder.setTitle(dlgTitle)
                .setMessage(dlgMessage)
                .setPositiveButton("OK", yesCallback)
                .setNegativeButton("Înapoi", null)
                .create();

        showDialogSafe(c, dlg);
    }


    /**
     * Accepts any non-null context, unlike the overload below, which requires an Activity.
     */
    public static void showErrorDialog(Context c, String title, String message) {
        if (c == null) {
            return;
        }

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);

        AlertDialog dlg = dlgBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok,
                                (dialogInterface, i) -> dialogInterface.dismiss()).create();

        showDialogSafe(c, dlg);
    }


    /**
     * okCallback is the button's own listener, so the dialog closes through the default button
     * behaviour rather than an explicit dismiss.
     */
    public static void showErrorDialog(Context c, String title, String message, DialogInterface.OnClickListener okCallback) {
        if (!(c instanceof Activity)) {
            return;
        }

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);
        AlertDialog dlg = dlgBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, okCallback).create();

        showDialogSafe(c, dlg);
    }

    
    /**
     * The button dismisses the dialog and finishes the activity, which is why the context must be
     * an Activity.
     */
    public static void showErrorDialogWithBackButton(Context c, String title, String message) {
        if (!(c instanceof Activity)) {
            return;
        }

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);

        AlertDialog dlg = dlgBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton("Inapoi",
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    ((Activity) c).finish();
                                }).create();


        showDialogSafe(c, dlg);
    }


    /**
     * The dialog cannot be cancelled, so the user must press OK; that press posts a
     * NoInternetConnectionEvent on the default EventBus for its subscribers.
     */
    public static void showErrorNoInternet(Context c) {
        String message = c.getString(R.string.error_no_internet);

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(c);

        AlertDialog dlg = dlgBuilder.setTitle("Eroare")
                .setMessage(message)
                .setPositiveButton(R.string.button_ok,
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();

                                    NoInternetConnectionEvent event =
                                            new NoInternetConnectionEvent();

                                    EventBus.getDefault().post(event);
                                }).setCancelable(false).create();

        showDialogSafe(c, dlg);
    }


    /**
     * The phone text is the whole message; callback handles the confirm button, and the other
     * button only closes the dialog.
     */
    public static void showCallConfirmationDialog(String phone, Context ctx,
                                                  DialogInterface.OnClickListener callback) {
        AlertDialog dlg = new AlertDialog.Builder(ctx).setMessage(phone)
                .setPositiveButton(ctx.getString(R.string.confirm_call_yes), callback)
                .setNegativeButton(ctx.getString(R.string.confirm_call_no), null).create();

        showDialogSafe(ctx, dlg);
    }


    /**
     * Fills the title and message from the error_title and request_error_message strings and shows
     * them through the three-argument showErrorDialog.
     */
    public static void showDefaultRequestErrorDialog(Activity activity) {
        if (activity == null) {
            return;
        }

        String title = activity.getString(R.string.error_title);
        String message = activity.getString(R.string.request_error_message);
        showErrorDialog(activity, title, message);
    }


    /**
     * Shows the payment layout with no title; OK cancels the dialog and then calls callback if it
     * is not null.
     */
    public static void showPaymentSuccessfulDialog(Activity activity,
                                                   DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View content = inflater.inflate(R.layout.dialog_payment_succesful, null);

        builder
                .setTitle(null)
                .setView(content)
                .setPositiveButton(R.string.button_ok,
                                (dialog1, id) -> {
                                    dialog1.cancel();

                                    if (callback != null) {
                                        callback.onClick(dialog1, id);
                                    }
                                });

        showDialogSafe(activity, builder.create());
    }



    /**
     * The positive button runs callBackClose and the negative button runs callBackOpenSettings,
     * either of which may be null. The dialog is returned whether or not it was shown.
     */
    public static Dialog showPermissionDialog(Activity activity, String message, DialogButtonClickListener callBackClose, DialogButtonClickListener callBackOpenSettings) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle(activity.getString(R.string.warning_title))
                .setPositiveButton(R.string.close_title, (dialog1, which) -> {
                    if (callBackClose != null) {
                        callBackClose.onClick();
                    }
                })
                .setNegativeButton(R.string.title_settings, (dialog1, which) -> {
                    if (callBackOpenSettings != null) {
                        callBackOpenSettings.onClick();
                    }
                });

        return showDialogSafe(activity, dialog.create());
    }


    public static void showProgressDialog(Context ctx) {
        showProgressDialog(ctx, "Te rugăm să aștepți...");
    }

    /**
     * Returns without showing anything while a dialog is held, even if that dialog belongs to
     * another activity; a null message falls back to the default wait text.
     */
    public static void showProgressDialog(Context ctx, String message) {
        synchronized (lock) {
            if (sProgressDialog != null) {
                return;
            }

            if (!canShowDialog(ctx)) {
                return;
            }

            if (message == null) {
                message = "Te rugăm să aștepți...";
            }
            sProgressDialog = ProgressDialog.show(ctx, "", message);
        }
    }


    /**
     * Dismiss failures are printed and ignored, and the field is cleared either way so the next
     * showProgressDialog can proceed.
     */
    public static void hideProgressDialog() {
        synchronized (lock) {
            if (sProgressDialog != null) {
                try {
                    sProgressDialog.dismiss();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                sProgressDialog = null;
            }
        }
    }


    /**
     * The message text comes from JsonUtils.INSTANCE.parseJsonError, not from the deprecated
     * method in this class.
     */
    public static void showJsonErrorDialog(Context ctx, String json) {
        String message = JsonUtils.INSTANCE.parseJsonError(json);
        showErrorDialog(ctx, "Eroare", message);
    }


    /**
     * Overloads without showSearch default it to true; each one creates a new SearchableListDialog
     * and shows it through the given FragmentManager with a null tag.
     */
    public static void showPickerDialog(List<? extends SearchableListDialog.Item> items,
                                        String title, String searchHint, FragmentManager fm,
                                        SearchableListDialog.OnItemSelectedListener callback) {
        showPickerDialog(items, title, searchHint, true, fm, callback);
    }


    /**
     * Same as the overload above, but passes preSelectedPosition through to the dialog.
     */
    public static void showPickerDialog(List<? extends SearchableListDialog.Item> items,
                                        String title, String searchHint, FragmentManager fm,
                                        int preSelectedPosition,
                                        SearchableListDialog.OnItemSelectedListener callback) {
        showPickerDialog(items, title, searchHint, true, fm, preSelectedPosition, callback);
    }


    public static void showPickerDialog(List<? extends SearchableListDialog.Item> items,
                                        String title, String searchHint, boolean showSearch,
                                        FragmentManager fm,
                                        SearchableListDialog.OnItemSelectedListener callback) {

        SearchableListDialog dlg =
                new SearchableListDialog(items, title, searchHint, showSearch, callback);

        dlg.show(fm, null);
    }


    public static void showPickerDialog(List<? extends SearchableListDialog.Item> items,
                                        String title, String searchHint, boolean showSearch,
                                        FragmentManager fm, int preSelectedPosition,
                                        SearchableListDialog.OnItemSelectedListener callback) {

        SearchableListDialog dlg =
                new SearchableListDialog(items, title, searchHint, showSearch, preSelectedPosition, callback);

        dlg.show(fm, null);
    }

    /**
     * Do not call this outside this class. Make tests or just be sure it works properly.
     */
    private static boolean canShowDialog(Context ctx) {
        // A non-Activity context always passes; an Activity passes only while it is not finishing.
        if (ctx == null) {
            return false;
        }

        if (ctx instanceof Activity) {
            Activity act = (Activity) ctx;
            if (act.isFinishing()) {
                return false;
            }
        }

        return true;
    }


    /**
     * Returns the dialog whether or not it was shown, so callers must not assume the returned
     * dialog is visible.
     */
    private static Dialog showDialogSafe(Context ctx, AlertDialog dialog) {
        if (canShowDialog(ctx)) {
            dialog.show();
        }

        return dialog;
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it; the negative button has no
     * listener and simply dismisses.
     */
    public static void showBiometricInfoDialog(Context context, String description,
                                               DialogInterface.OnClickListener positiveButtonClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(description)
                .setCancelable(false)
                .setPositiveButton("Configurează", positiveButtonClick)
                .setNegativeButton("Renunță", null);
        showDialogSafe(context, builder.create());
    }

}
