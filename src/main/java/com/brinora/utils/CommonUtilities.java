/*
 * A single shared instance gives the screens their common helpers: toasts and dialogs, a network
 * check, Glide image loading, field errors, keyboard and HTML text handling, date formatting,
 * transitions and badges, response-code checks and the login session. Its own state is the one
 * progress dialog it tracks, the cookie details of the last login answer and the bottom navigation
 * view that setBadge writes to; other shared values live in Constants and SharedPreferenceData. A
 * login answer goes through saveRetrofitLoginResponseInSP, which writes the preferences, keeps the
 * cookie details and then copies the preferences back into Constants. loginIntoApp fetches a fresh
 * answer with the saved credentials, and checkLoginIsValidOrNot stores it or sends the member to
 * the login screen. Most methods catch their exceptions and pass them to ExceptionTrack instead of
 * throwing.
 */
package com.brinora.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.LoginModel;
import com.brinora.helpers.Validations;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import retrofit2.Response;
import androidx.fragment.app.FragmentActivity;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.view.rateus.RatingBarFeedbackActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Helpers shared by the screens: toasts, dialogs, the progress dialog, the network check, image
 * loading, field errors, the soft keyboard, HTML text, screen transitions, response checks and the
 * saved login session.
 */
public class CommonUtilities {

    /*
     * The screens these helpers open are named rather than imported: nearly every screen uses this
     * class, and the screens below use it too.
     */
    private static final String LOGIN_SCREEN = "com.brinora.view.login.LoginMainActivity";
    /**
     * Each name must match a screen's full class name exactly: screenIntent resolves it only when
     * startActivity runs, so a renamed screen surfaces as an ActivityNotFoundException that the
     * calling helper catches and logs.
     */
    private static final String MOBILE_VERIFICATION_SCREEN = "com.brinora.ui.fragments.MobileVerfication";
    private static final String NO_PHOTO_SCREEN = "com.brinora.view.nophoto.NoPhotoActivity";
    private static final String PAYMENT_PLANS_SCREEN = "com.brinora.ui.activities.PaymentOffersActivityNew";

    /**
     * The one shared instance, created on the first getInstance call, so the progress dialog,
     * cookie details and navigation tab set by one screen are seen by the next.
     */
    private static CommonUtilities commonUtilities;
    /**
     * The progress dialog this class last showed; showProgressDialog dismisses it before making a
     * new one, and cancelProgressDialog always sets it back to null.
     */
    private ProgressDialog progressDialog;
    /**
     * Set from the last login answer that carried COOKIEINFO; until then it is null, and
     * showContactFilter, checkIsCookieInfoExistedOrNotInServer and the promo popups act as if no
     * cookie details exist.
     */
    private LoginModel.COOKIEINFO cookieInfo;
    /**
     * Held by setNavigationTab; setBadge does nothing while it is null.
     */
    private BottomNavigationView navigationTab;
    public TextView notificationBadges;

    /**
     * Lazily creates the instance on first use and returns the same object afterwards.
     */
    public static CommonUtilities getInstance() {
        if (commonUtilities == null) {
            commonUtilities = new CommonUtilities();
        }
        return commonUtilities;
    }

    /**
     * Builds an explicit intent from a class name string in this app's package, so the screens
     * need not be imported here.
     */
    private Intent screenIntent(Context context, String screenClass) {
        return new Intent().setClassName(context, screenClass);
    }

    //region Toasts and dialogs
    public void displayToastMessage(String message, Context context) {
        // Null or blank messages and a null context are skipped, so callers can pass a server
        // message that may be empty without showing an empty toast.
        try {
            if (context != null && message != null && !message.trim().isEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void displayToastMessageLong(String message, Context context) {
        try {
            if (context != null && message != null && !message.trim().isEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void displayToastMessageCenter(String message, Context context) {
        try {
            if (context != null && message != null && !message.trim().isEmpty()) {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Unlike displayToastMessageCenter, this performs no null or blank check before showing the
     * centred toast.
     */
    public static void showEditFieldMissed(Context context, String message) {
        try {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Cancelling first leaves at most one tracked dialog; if building or showing fails, the field
     * is reset so a later cancel has nothing stale to dismiss.
     */
    public void showProgressDialog(Context context, String message) {
        try {
            cancelProgressDialog(context);
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            progressDialog = null;
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * The finally block clears the reference even when dismiss throws, for example after the
     * dialog's window has gone.
     */
    public void cancelProgressDialog(Context context) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            progressDialog = null;
        }
    }

    /** An alert with a title, a message and an OK button. */
    public void showErrorDialog(Context context, String title, String message) {
        // Not cancellable, so the member must press OK to leave it.
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Tells that the device is offline, with a retry that checks the connection again. */
    public void showNetworkErrorDialog(final Context context) {
        try {
            // When the dialog cannot be shown (for instance without a window to attach to), the
            // same network message falls back to a toast.
            new AlertDialog.Builder(context)
                    .setMessage(context.getResources().getString(R.string.network_msg))
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }
    }

    /** The server's exception text from an "ExceptionBlock~text" answer. */
    public void serviceException(Context context, String exception) {
        // The server's text is only logged under "ServiceException"; the member sees the generic
        // common_error_msg instead.
        try {
            ExceptionTrack.getInstance().TrackFailureStatus("ServiceException", exception);
            displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void fraudAlert(Context context, String alertMessage) {
        showErrorDialog(context, "Alert", alertMessage);
    }

    /** Puts the given layout into the dialog, with a see-through window. */
    public void showCommonDialogView(Context context, int layout, Dialog dialog, boolean cancelable) {
        // requestWindowFeature has to run before setContentView, as Android rejects window
        // features once content is set; the transparent background lets the layout draw its own
        // rounded or padded frame.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(LayoutInflater.from(context).inflate(layout, null));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Yes calls finishAffinity, which closes this activity and the ones below it in the task with
     * the same affinity; No only dismisses.
     */
    public void showExitDialog(final Activity activity) {
        try {
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getResources().getString(R.string.exit_application))
                    .setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activity.finishAffinity();
                        }
                    })
                    .setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows a layout once over the screen (a help overlay); a tap closes it and the preference
     * key remembers that it was seen.
     */
    public void showOverLay(final Activity activity, int layout, int overlayId, final String preferenceKey) {
        // The preference is written as soon as the overlay is shown, not on the tap, so it counts
        // as seen even if the member leaves with the back key. Without a view of overlayId, only
        // back closes it.
        try {
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(layout);
            View overlay = dialog.findViewById(overlayId);
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };
            if (overlay != null) {
                overlay.setOnClickListener(close);
            }
            dialog.show();
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, preferenceKey, "1");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Network
    public boolean isNetAvailable(Context context) {
        // On M and later the active network's capabilities must report internet access; earlier
        // releases use NetworkInfo.isConnected. A missing manager or any exception gives false.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /** Operator name and network type of the device, kept for the request headers of the tracking calls. */
    public void getSignalStrengthAndCarrier(Context context) {
        // Only the operator name is stored, under "Carrier"; the "" + concatenation turns a null
        // name into the string "null".
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "Carrier", "" + telephonyManager.getNetworkOperatorName());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Images
    /**
     * Loads an image URL into the view through Glide. placeHolder and errorImage are drawable ids
     * (-1: none); centerCrop crops to the view, circle shows a round image. An empty URL shows the
     * error image.
     */
    public void loadGlideImage(Context context, String url, ImageView imageView, int placeHolder, int errorImage, int imageType, boolean centerCrop, boolean circle) {
        // Options build up in order: placeholder and error image only when their id is not -1,
        // then centre crop and circle crop when asked. For a blank URL the error image is loaded
        // directly, or the placeholder when there is no error image; failures are reported with
        // the URL.
        try {
            RequestOptions options = new RequestOptions();
            if (placeHolder != -1) {
                options = options.placeholder(placeHolder);
            }
            if (errorImage != -1) {
                options = options.error(errorImage);
            }
            if (centerCrop) {
                options = options.centerCrop();
            }
            if (circle) {
                options = options.circleCrop();
            }
            RequestBuilder<Drawable> request;
            if (url == null || url.trim().isEmpty()) {
                request = Glide.with(context).load(errorImage != -1 ? errorImage : placeHolder);
            } else {
                request = Glide.with(context).load(getimageUrl(url));
            }
            request.apply(options).into(imageView);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackImageFailure(e, "GlideImage", url);
        }
    }

    /** The image URL as requested: trimmed, with spaces encoded. */
    public String getimageUrl(String url) {
        // Only spaces are encoded: " a b.jpg " becomes "a%20b.jpg"; null becomes "".
        if (url == null) {
            return "";
        }
        return url.trim().replace(" ", "%20");
    }

    public boolean hasImageExtension(String images) {
        if (images == null) {
            return false;
        }
        // Locale.US keeps lowercasing independent of the device language, and contains() matches
        // anywhere, so "photo.JPG?x=1" gives true.
        String lower = images.toLowerCase(Locale.US);
        return lower.contains(".jpg") || lower.contains(".jpeg") || lower.contains(".png") || lower.contains(".gif") || lower.contains(".webp");
    }

    /** A new file in the app's pictures folder for a camera shot. */
    public File getOutputMediaFile() {
        // The path falls back to internal storage when external files are unavailable; the file
        // itself is not created here. Names have one-second resolution, so two shots in the same
        // second share a name. Null when the folder cannot be made.
        try {
            Context context = CommunityApplication.getInstance().getContext();
            File mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (mediaStorageDir == null) {
                mediaStorageDir = context.getFilesDir();
            }
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                return null;
            }
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }
    //endregion

    //region Field errors
    public void setError(TextInputLayout textInputLayout, EditText editText, String errorMessage, Context context) {
        // Error display is enabled before the message is set, so the layout reserves room for it.
        try {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(errorMessage);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void removeError(TextInputLayout textInputLayout, EditText editText, Context context) {
        try {
            // The message is cleared before error display is disabled, which removes the space the
            // error took.
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Clears the field's error and puts back its hint and its right-hand icon. */
    public void clearValidation(TextInputLayout textInputLayout, EditText editText, String hint, Drawable rightIcon) {
        // The compound drawables are replaced as a whole: left, top and bottom become empty and a
        // null rightIcon removes the right icon too.
        try {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            if (hint != null) {
                textInputLayout.setHint(hint);
            }
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** As above; a field that is picked from a list (pickOnly) is not typed into. */
    public void clearValidation(TextInputLayout textInputLayout, EditText editText, String hint, Drawable rightIcon, boolean pickOnly) {
        // A pick-only field cannot take focus, so no keyboard opens and taps reach its click
        // listener; with pickOnly false, focusability is left as it was.
        clearValidation(textInputLayout, editText, hint, rightIcon);
        try {
            if (pickOnly) {
                editText.setFocusable(false);
                editText.setClickable(true);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Keyboard
    public void showSoftKeyboard(Activity activity, EditText editText) {
        // Focus is requested first because the input method only shows for a focused view.
        try {
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Any view of the window gives the token the input method needs, so the decor view stands in
     * when nothing has focus.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                view = activity.getWindow().getDecorView();
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Text
    public Spanned setFromHtml(String html) {
        // Null becomes empty text; on N and later the legacy mode flag is passed, and older
        // releases use the one-argument form.
        if (html == null) {
            html = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** The text of an HTML message without its tags. */
    public String getHtmlTagRemover(String html) {
        // Tags are dropped and entities decoded through setFromHtml, so "<b>Hi</b> &amp; bye"
        // becomes "Hi & bye".
        if (html == null) {
            return "";
        }
        return setFromHtml(html).toString().trim();
    }

    /** A comma list as shown to the member: "a, b, c" without empty items. */
    public String addCommaSeparate(String value) {
        // Items are trimmed and blanks dropped before joining: "a,,b , " becomes "a, b".
        if (value == null) {
            return "";
        }
        List<String> items = new ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return addCommaSeparate(items);
    }

    /**
     * Null or blank items are skipped and a null list gives "", so the separator never doubles up.
     */
    public String addCommaSeparate(List<String> values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                if (value == null || value.trim().isEmpty()) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(value.trim());
            }
        }
        return builder.toString();
    }

    /** A comma list of keys as the server takes it: no empty items, and "0" (any) when nothing is chosen. */
    public String getAnyKey(String keys) {
        // " 3, ,5," becomes "3,5"; null or a list of blanks gives "0", meaning any.
        if (keys == null) {
            return "0";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : keys.split(",")) {
            if (key.trim().isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(key.trim());
        }
        return builder.length() == 0 ? "0" : builder.toString();
    }

    /**
     * Trailing commas are removed repeatedly with the spaces around them: "a, b, ," becomes "a, b,
     * ", then "a, b,", then "a, b". Leading commas stay.
     */
    public String removeLastComma(String value) {
        if (value == null) {
            return "";
        }
        String trimmed = value.trim();
        while (trimmed.endsWith(",")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1).trim();
        }
        return trimmed;
    }

    /**
     * A non-blank value is returned untrimmed.
     */
    public String returnZeroIfEmptyOrNull(String value) {
        return (value == null || value.trim().isEmpty()) ? "0" : value;
    }

    /**
     * The separator is quoted, so "~" or "|" is split literally rather than as a regex. The result
     * always has at least two entries: "1~msg" gives ["1","msg"]; "abc" and "1~" (split drops
     * trailing empties) give ["abc",""] and ["1",""]. More than two parts come back unchanged.
     */
    public String[] splitdata(String value, String separator) {
        if (value == null) {
            return new String[]{"", ""};
        }
        String[] parts = value.split(Pattern.quote(separator));
        if (parts.length < 2) {
            return new String[]{parts.length > 0 ? parts[0] : "", ""};
        }
        return parts;
    }

    /**
     * Runs of whitespace collapse to one space and each word is capitalised: "hELLO   wORLD"
     * becomes "Hello World"; a string of only spaces gives "".
     */
    public String toCamelCase(String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String word : value.trim().split("\\s+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.US));
        }
        return builder.toString();
    }

    public boolean isEmailAddressValid(String email) {
        // The address is trimmed before matching, so surrounding spaces do not fail it.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A member id: letters followed by digits, e.g. "B1234567". */
    public boolean isValidMatriId(String matriId) {
        // One to four letters then at least three digits: "B1234567" passes, "AB12" fails with
        // only two digits.
        return matriId != null && matriId.trim().matches("[A-Za-z]{1,4}[0-9]{3,}");
    }

    /** The number without the country code the Smart Lock hint puts in front of it. */
    public String eliminateCountrycode(String[] countryCodes, String phoneNumber) {
        // Spaces are removed, then each code is reduced to digits and "+", given a leading "+",
        // and stripped from the front at the first match: codes ["+91"] turn "+91 98765 43210"
        // into "9876543210". Codes are tried in array order, so a shorter code that prefixes a
        // longer one wins. With no match, only a leading "+" goes.
        if (phoneNumber == null) {
            return "";
        }
        String number = phoneNumber.trim().replace(" ", "");
        for (String code : countryCodes) {
            String digits = code.replaceAll("[^0-9+]", "");
            if (digits.isEmpty()) {
                continue;
            }
            if (!digits.startsWith("+")) {
                digits = "+" + digits;
            }
            if (number.startsWith(digits)) {
                return number.substring(digits.length());
            }
        }
        return number.startsWith("+") ? number.substring(1) : number;
    }

    /**
     * True when the number does not fit the country code (and the member was told); the checks
     * are those of Phonenumbervalidation.
     */
    public boolean phoneNumValidation(Context context, String countryCodeAndNumber, String number) {
        // Only the digit count of number is checked: after non-digits are removed it must be 6 to
        // 15 long; "98-765" has 5 digits, so the message shows and true is returned.
        try {
            String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
            if (digits.length() < 6 || digits.length() > 15) {
                displayToastMessage(context.getResources().getString(R.string.update_number), context);
                return true;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /**
     * Cuts a long text after lastCharShown characters and adds a "more" / "less" link that
     * switches between the cut and the whole text.
     */
    public void setMoreLessView(final Context context, final TextView textView, final String moreOrLess, final int lastCharShown) {
        // The full text is saved in the R.id.content tag on the first call, so later calls cut the
        // original text and not one that already carries "... more". With lastCharShown 100 and
        // "more", 100 − 4 − 4 = 92 characters are kept, then "... " and the link, about 100 in
        // total; a shorter text is kept whole but still gets "... more".
        try {
            final CharSequence fullText = textView.getTag(R.id.content) != null ? (CharSequence) textView.getTag(R.id.content) : textView.getText();
            textView.setTag(R.id.content, fullText);
            final boolean showMore = moreOrLess.equalsIgnoreCase(context.getString(R.string.more));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (showMore) {
                int end = Math.max(0, Math.min(fullText.length(), lastCharShown - moreOrLess.length() - 4));
                builder.append(fullText.subSequence(0, end)).append("... ");
            } else {
                builder.append(fullText).append(" ");
            }
            int start = builder.length();
            builder.append(moreOrLess);
            // The span toggles between the two states by calling this method again; collapsing
            // also resets the view to three lines, and the plain tag records the state now shown,
            // separate from the keyed tag holding the text.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (showMore) {
                        textView.setMaxLines(Integer.MAX_VALUE);
                        setMoreLessView(context, textView, context.getString(R.string.less), lastCharShown);
                        textView.setTag(context.getString(R.string.less));
                    } else {
                        textView.setMaxLines(3);
                        setMoreLessView(context, textView, context.getString(R.string.more), lastCharShown);
                        textView.setTag(context.getString(R.string.more));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link keeps the text's own look apart from having no underline.
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
            // Without LinkMovementMethod the span would draw but ignore taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * The same for a text that its own click expands and collapses: the text cut after
     * lastCharShown characters with "... more" (showMore), or the whole text with "less".
     */
    public void setMoreLessView(Context context, TextView textView, boolean showMore, int lastCharShown) {
        // This works on whatever text the view holds now, so the caller must put the full text
        // back before each call, or the cut applies to already cut text; no clickable span is
        // added.
        try {
            CharSequence text = textView.getText();
            if (showMore) {
                textView.setText(text.subSequence(0, Math.min(text.length(), lastCharShown)) + "... " + context.getString(R.string.more));
            } else {
                textView.setText(text + " " + context.getString(R.string.less));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * The decline reason for the option the member chose: for the history (from 4) the part it puts
     * "She" / "He" before and, for options 4 to 7, the member's preferences after; for the profile a whole sentence.
     */
    public void setDeclineReason(Context context, int from, String declineOption, String type, TextView textView) {
        try {
            String reason;
            // A null option falls to the default; options 4 to 7 end in a space so the preferences
            // can be appended, and type appears only in option 1 and the default.
            switch (declineOption == null ? "" : declineOption.trim()) {
                case "1":
                    reason = " is not interested in your " + type + ".";
                    break;
                case "2":
                    reason = " has found a match already.";
                    break;
                case "3":
                    reason = " feels the profile details are incomplete.";
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                    reason = " feels your profile doesn't match ";
                    break;
                default:
                    reason = " has declined your " + type + ".";
                    break;
            }
            // Outside the history, "This member" starts the sentence and a trailing space means
            // option 4–7, finished with "their preferences.": option "5" gives "This member feels
            // your profile doesn't match their preferences.". From 4, the text starts with a space
            // for the pronoun.
            if (from != 4) {
                reason = "This member" + (reason.endsWith(" ") ? reason + "their preferences." : reason);
            }
            textView.setText(reason);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Dates
    public String getCurrentDate() {
        // Formatted in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Calendar months count from 0, so 0 gives "01" and 11 gives "12".
     */
    public String getMonthForInt(int month) {
        return String.format(Locale.US, "%02d", month + 1);
    }

    /** Full years between the two dates. */
    public int compareTwoDates(Date currentDate, Date birthDate, Calendar calendar) {
        // The year difference drops by one when the current month and day come before the birth
        // month and day: year difference 30, birth month 5 day 20, current month 5 day 19 gives
        // 29.
        Calendar now = Calendar.getInstance();
        now.setTime(currentDate);
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDate);
        int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            years--;
        }
        return years;
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "dd MMM yyyy" (type 1 adds the time). */
    public String dateFormat(String date, int type) {
        return convertDateTimeFormat(date, type);
    }

    /**
     * Blank input gives ""; text matching neither pattern comes back unchanged.
     */
    public String convertDateTimeFormat(String date, int type) {
        if (date == null || date.trim().isEmpty()) {
            return "";
        }
        // The longer pattern is tried first because parse(String) accepts a prefix of the text:
        // "yyyy-MM-dd" would also parse a date-time, and the time would be lost. pattern.length()
        // > 10 marks the date-time pattern, so type 1 adds the time only for inputs that carry
        // one.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date.trim());
                if (parsed != null) {
                    return new SimpleDateFormat(type == 1 && pattern.length() > 10 ? "dd MMM yyyy, hh:mm a" : "dd MMM yyyy", Locale.US).format(parsed);
                }
            } catch (Exception ignored) {
                // the next pattern
            }
        }
        return date;
    }

    /** "lessthan24" when the date lies within the last 24 hours, else "greaterthan24". */
    public String twoDatesBetweenTime(String date) {
        // Parsed in the device's time zone; a future time (negative difference) also counts as
        // under 24 hours, while null or unparseable text gives "greaterthan24".
        try {
            Date sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            if (sent != null && System.currentTimeMillis() - sent.getTime() < TimeUnit.HOURS.toMillis(24)) {
                return "lessthan24";
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return "greaterthan24";
    }

    /** The group title of a notification time: Today, Yesterday or its date. */
    public String getTimeGap(Context context, Long timeMillis) {
        // sameDay compares year and day of year, so a time later today is still "Today".
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timeMillis);
        Calendar today = Calendar.getInstance();
        if (sameDay(date, today)) {
            return "Today";
        }
        // Moving the calendar back one day of year also rolls the year, so the day before the
        // first of the year is matched correctly.
        today.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(date, today)) {
            return "Yesterday";
        }
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date.getTime());
    }

    /** True when a day or more has passed since the app was first opened after login. */
    public boolean getTimeGap(Context context) {
        // "applaunchdate" holds the first login day (see saveRetrofitLoginResponseInSP); an empty
        // value gives false.
        try {
            String launchDate = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "applaunchdate");
            if (launchDate.trim().isEmpty()) {
                return false;
            }
            // The stored day parses to local midnight, so any hour of the following day is already
            // 24 hours later and gives true.
            Date launched = new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(launchDate);
            return launched != null && System.currentTimeMillis() - launched.getTime() >= TimeUnit.DAYS.toMillis(1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /**
     * Both calendars must use the same calendar system for the day-of-year comparison to mean the
     * same date.
     */
    private boolean sameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** Remembers today as the last day the app was used. */
    public void updateCommonDateInSP(Context context) {
        try {
            // Same "yyyy/MM/dd" format as "applaunchdate".
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "LoginDate", new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date()));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Screens, views and transitions
    /** 0: into a screen, 1: back out of it, 2: a panel coming up, 3: leaving it. */
    public void setTransition(Context context, int type) {
        // overridePendingTransition only takes effect when called right after startActivity or
        // finish; contexts that are not activities are ignored, and type 3 or any other value
        // turns the animation off.
        try {
            if (!(context instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) context;
            switch (type) {
                case 0:
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    break;
                case 1:
                    activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    break;
                case 2:
                    activity.overridePendingTransition(R.anim.quick_response_slideup, 0);
                    break;
                default:
                    activity.overridePendingTransition(0, 0);
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Type 2 bounces the view; other types fade it in. */
    public void transitionAnimation(View view, int type, int duration) {
        // The bounce grows the view to 1.2 in half the duration and shrinks it back in the other
        // half; integer division turns 301 ms into two 150 ms steps.
        try {
            if (type == 2) {
                // withEndAction starts the shrink only after the grow has finished.
                view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(duration / 2).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).start();
                    }
                }).start();
            } else {
                view.setAlpha(0f);
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(1f).setDuration(duration).start();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Nudges the pager sideways once to show that it can be swiped. */
    public void listingSwipeAnim(ViewPager viewPager) {
        try {
            // The offset is 60 pixels, not dp, so the nudge looks smaller on denser screens; it
            // runs 800 ms after a 300 ms delay and ends back at 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(viewPager, "translationX", 0f, -60f, 0f);
            animator.setDuration(800);
            animator.setStartDelay(300);
            animator.start();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public float convertDpToPixel(float dp, Context context) {
        // Scales by densityDpi / 160: 16 dp at 480 dpi gives 48 px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /** The app font on every text of the view and its children. */
    public void overrideFonts(Context context, View view) {
        // R.string.font_regular holds the asset path of the app font.
        overrideFonts(context, view, context.getString(R.string.font_regular));
    }

    /**
     * Each recursive call has its own try, so a failure on one child does not stop its siblings; a
     * Typeface is created from the asset for each TextView found.
     */
    public void overrideFonts(Context context, View view, String fontPath) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    overrideFonts(context, group.getChildAt(i), fontPath);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The tab titles in the app font, bold when asked. */
    public void changeTabsFont(TabLayout tabLayout, boolean bold, Context context) {
        try {
            // This walks TabLayout's own view tree: its first child is taken as the strip of tabs,
            // and each tab's TextView children get the face; a different tree ends in a caught
            // ClassCastException.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font_regular));
            ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
                for (int j = 0; j < tab.getChildCount(); j++) {
                    if (tab.getChildAt(j) instanceof TextView) {
                        ((TextView) tab.getChildAt(j)).setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void setTabLayoutFill(Context context, TabLayout tabLayout) {
        try {
            // Fixed mode with fill gravity makes the tabs share the full width equally instead of
            // scrolling.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void setTextViewDrawableColor(Context context, TextView textView, int color) {
        try {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    // color is a colour resource id, resolved through ContextCompat; SRC_IN keeps
                    // each icon's shape and replaces its colour.
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN));
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void setNavigationTab(BottomNavigationView navigationTab) {
        this.navigationTab = navigationTab;
    }

    public void setNotificationBadges(TextView notificationBadges) {
        this.notificationBadges = notificationBadges;
    }

    /** The count on the bottom tab with the given id (none when the count is 0). */
    public void setBadge(Activity activity, int tabId, int count) {
        // A count of 0 or less removes the badge instead of showing 0.
        try {
            if (navigationTab == null) {
                return;
            }
            if (count > 0) {
                navigationTab.getOrCreateBadge(tabId).setNumber(count);
            } else {
                navigationTab.removeBadge(tabId);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public int getUnreadPendingCount() {
        // The count is whatever was last stored in Constants.COMM_PENDING_COUNT.
        return Constants.COMM_PENDING_COUNT;
    }

    /**
     * The whole content tree is emptied and the window background removed, so the screen shows
     * nothing afterwards; call this only while the screen is going away.
     */
    public void releaseBgMemory(Activity activity) {
        try {
            View root = activity.findViewById(android.R.id.content);
            if (root != null) {
                unbindDrawables(root);
            }
            activity.getWindow().setBackgroundDrawable(null);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void releaseViewMemory(View view) {
        try {
            // Clearing the callback stops the drawable from keeping a reference to the view.
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            view.setBackground(null);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void releaseImgViewMemory(ImageView imageView) {
        try {
            imageView.setImageDrawable(null);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Drops the drawables of the view and its children so that they can be freed. */
    public void unbindDrawables(View view) {
        // Children are unbound before they are removed, so the whole tree below the view is
        // released.
        try {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
            // AdapterView is skipped because its removeAllViews throws
            // UnsupportedOperationException; its children belong to its adapter.
            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    unbindDrawables(group.getChildAt(i));
                }
                group.removeAllViews();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Only the top activity of each of this app's tasks is compared, so a screen lower in the back
     * stack is not found.
     */
    public boolean isActivityRunning(Context context, Class<?> activityClass) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (info.topActivity != null && activityClass.getName().equals(info.topActivity.getClassName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }
    //endregion

    //region Intents
    public void callPhoneIntent(Context context, String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the member still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
            context.startActivity(intent);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void gotoPlaystore(Context context) {
        try {
            // The market link needs a store app; without one, the web page of the listing is
            // opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.PackageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Constants.PackageName)));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Opens WhatsApp on the relationship manager's number with the member id as the first message. */
    public void openWhatsApp(Context context, String maskedMatriId, String countryCode, String number) {
        try {
            // Only digits are kept from the joined code and number; "" + turns a null code into
            // "null", whose letters are then stripped, leaving just the number.
            String phone = ("" + countryCode + number).replaceAll("[^0-9]", "");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone + "?text=" + Uri.encode(maskedMatriId)));
            context.startActivity(intent);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Opens the maker's auto-start setting where the device has one, and remembers that it was asked. */
    public void autoStartApp(Activity activity, boolean ask) {
        try {
            // The maker is matched by substring in lower case; other makers get an intent with no
            // component and nothing opens.
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
            Intent intent = new Intent();
            if (manufacturer.contains("xiaomi")) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if (manufacturer.contains("oppo")) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if (manufacturer.contains("vivo")) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            }
            // The setting opens only when asked and when some activity resolves the intent, so a
            // device without that screen does not throw.
            if (ask && intent.getComponent() != null
                    && !activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                activity.startActivity(intent);
            }
            // "AutoStart" is marked even when nothing was opened or ask was false.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "AutoStart", "1");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Responses
    public JSONObject convertToJsonObject(String response) {
        // Null or invalid JSON gives null, so callers must check before reading fields.
        try {
            return new JSONObject(response);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    /**
     * True for a 200 answer. Any other answer keeps the server's error text in
     * Constants.errorMessage, which the callers show.
     */
    public boolean isServiceResponseValidOrNot(String responseCode, String errorDescription) {
        // The code is trimmed, so " 200 " counts; Constants.errorMessage is shared by every caller
        // and is overwritten on each check.
        if (responseCode != null && responseCode.trim().equals("200")) {
            Constants.errorMessage = "";
            return true;
        }
        Constants.errorMessage = errorDescription == null ? "" : errorDescription;
        return false;
    }

    /** The same check for a registration answer, whose codes may sit in MEMBERPARTLYCASEONEINFO. */
    public boolean isRegistrationServiceResponseValidOrNot(JSONObject response) {
        // A null answer fails with an empty error text.
        if (response == null) {
            Constants.errorMessage = "";
            return false;
        }
        JSONObject source = response;
        // The nested object is used only when the top level has no RESPONSECODE; a missing code
        // reads as "" through optString and fails.
        if (!response.has("RESPONSECODE") && response.optJSONObject("MEMBERPARTLYCASEONEINFO") != null) {
            source = response.optJSONObject("MEMBERPARTLYCASEONEINFO");
        }
        return isServiceResponseValidOrNot(source.optString("RESPONSECODE"), source.optString("ERRORDESC"));
    }
    //endregion

    //region App flags
    /** The global (all communities) build; this build is the community app. */
    public static boolean isGlobalMatrimony() {
        // The comparison ignores case; any package other than Constants.Community_PackageName
        // counts as the global build.
        return !Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName);
    }

    public static boolean isGlobalMatrimonyExpectNepali() {
        // Same as isGlobalMatrimony, and also false when Constants.COMMUNITYID is "2006".
        return isGlobalMatrimony() && !"2006".equals(Constants.COMMUNITYID);
    }

    public boolean isGlobalApp() {
        return isGlobalMatrimony();
    }

    /** 1 in the plain matrimonial build, which has no community fields such as mother tongue. */
    public int isMatrimonialApp() {
        // Returns 1 or 0 instead of a boolean, so callers compare numbers.
        return isGlobalMatrimony() ? 1 : 0;
    }

    /** Whether the payment page and its help line are offered in this build. */
    public boolean isPaymentPageEnable() {
        // Always true here, so callers that test it always offer the payment page.
        return true;
    }

    /** The mailbox contact filter is offered to members who can see masked (DVM) profiles. */
    public boolean showContactFilter() {
        // False until a login answer has supplied cookie details; ISDVM must be exactly "1".
        return cookieInfo != null && "1".equals(cookieInfo.ISDVM);
    }
    //endregion

    //region Login session
    /** The session's cookie details from the last login answer. */
    public void setCookieInfo(LoginModel.COOKIEINFO cookieInfo) {
        // A null value clears the cookie details, which turns off the features that read them.
        this.cookieInfo = cookieInfo;
    }

    public LoginModel.COOKIEINFO getCookieInfo() {
        return cookieInfo;
    }

    public boolean checkIsCookieInfoExistedOrNotInServer(Context context) {
        // Both the cookie details and a non-empty Constants.MATRIID are needed.
        return cookieInfo != null && !Constants.MATRIID.isEmpty();
    }

    /** The logged-in member's details kept in the preferences, back into Constants. */
    public void loadSharedPreferencesIntoConstants(Context context) {
        // Values are copied in order inside one try, so a failure part-way leaves the later
        // constants unchanged.
        try {
            SharedPreferenceData preferences = SharedPreferenceData.getInstance();
            Constants.MATRIID = preferences.getDataInSharedPreferences(context, "UserMatriId");
            Constants.COMMUNITYID = preferences.getDataInSharedPreferences(context, "Community_Id");
            Constants.USER_GENDER = preferences.getDataInSharedPreferences(context, "Gender");
            Constants.SESSPAIDSTATUS = preferences.getDataInSharedPreferences(context, "SesPaid_Status");
            Constants.PUBLISHSTATUS = preferences.getDataInSharedPreferences(context, "publish_status");
            Constants.LOGIN_DOMAIN_NAME = preferences.getDataInSharedPreferences(context, "domain_name");
            Constants.TOKENID = preferences.getDataInSharedPreferences(context, "TokenId");
            Constants.INAPPNOTI = preferences.getDataInSharedPreferences(context, context.getString(R.string.inappnoti));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Keeps a successful login answer: the preferences the app starts from, and the session in Constants. */
    public void saveRetrofitLoginResponseInSP(LoginModel model, Context context) {
        try {
            // The saved password stays unless the answer carries one in its first account detail;
            // the domain falls back to the app name when the answer has none.
            String password = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserPassword");
            if (model.ACCOUNTDETAILS != null && model.ACCOUNTDETAILS.ACCOUNTDETAIL != null && !model.ACCOUNTDETAILS.ACCOUNTDETAIL.isEmpty()
                    && model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).PASSWORD != null) {
                password = model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).PASSWORD;
            }
            String domainName = (model.DOMAINNAME != null && !model.DOMAINNAME.isEmpty()) ? model.DOMAINNAME : context.getResources().getString(R.string.app_name);
            // Keys and values pair up by position, so both arrays must keep the same length and
            // order when a field is added.
            SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context,
                    new String[]{"UserMatriId", "Community_Id", "Gender", "SesPaid_Status", "Country_Code", "Push_On_Off", "NoPhoto",
                            "publish_status", "domain_name", "rateusmain", "UserPassword", "TokenId"},
                    new String[]{model.MATRIID, model.COMMUNITYID, model.SESGENDER, model.SESPAID_STAUS, model.COUNTRYCODE, model.PUSHONOFF,
                            model.PHOTOSETSTATUS, model.PUBLISH, domainName, model.RATEUSENABLE, password, model.TOKENID});
            // Written only when empty, so getTimeGap measures from the first login and not from
            // the latest.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "applaunchdate").isEmpty()) {
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "applaunchdate", new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date()));
            }
            // Without COOKIEINFO in the answer, the cookie preferences and the in-memory cookie
            // details keep their previous values.
            if (model.COOKIEINFO != null) {
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context,
                        new String[]{context.getString(R.string.imagescaletype), context.getString(R.string.imageresolution), context.getString(R.string.ISDVM),
                                context.getString(R.string.WSMP_MASK), context.getString(R.string.WVMP_MASK)},
                        new String[]{model.COOKIEINFO.IMAGESCALETYPE, model.COOKIEINFO.IMAGERESOLUTION, model.COOKIEINFO.ISDVM,
                                model.COOKIEINFO.WSMP_MASK, model.COOKIEINFO.WVMP_MASK});
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context, new String[]{context.getString(R.string.survey_info), context.getString(R.string.survey_to_show)},
                        new String[]{model.COOKIEINFO.SURVEYINFO, model.COOKIEINFO.SURVEYSHOW});
                if (model.COOKIEINFO.INAPP != null) {
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, context.getString(R.string.inappnoti), model.COOKIEINFO.INAPP);
                }
                if (model.COOKIEINFO.NUMBEROFPAYMENTS != null) {
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, Constants.NUMBEROFPAYMENTS, model.COOKIEINFO.NUMBEROFPAYMENTS);
                }
                setCookieInfo(model.COOKIEINFO);
            }
            // The member and community ids are also saved through their own methods, besides the
            // general keys above.
            SharedPreferenceData.getInstance().saveMatriId(context, model.MATRIID);
            SharedPreferenceData.getInstance().saveCommunityId(context, model.COMMUNITYID);
            // This runs after the writes above, so Constants pick up the values just stored.
            loadSharedPreferencesIntoConstants(context);
            if (model.MISSEDCALL != null) {
                Constants.MISSEDCALL_NUMBER = model.MISSEDCALL;
            }
            Constants.FEATUREHOROSCOPE = model.FEATUREHOROSCOPE;
            Constants.WCSMVALUE = model.WCSM_VALUE;
            // CHATSTATUS is parsed only when it is all digits; otherwise Constants.ChatStatus
            // keeps its previous value, as QR_LIMIT does for a blank QRLIMIT.
            if (model.CHATSTATUS != null && model.CHATSTATUS.trim().matches("[0-9]+")) {
                Constants.ChatStatus = Integer.parseInt(model.CHATSTATUS.trim());
            }
            if (model.QRLIMIT != null && !model.QRLIMIT.trim().isEmpty()) {
                Constants.QR_LIMIT = model.QRLIMIT.trim();
            }
            // A new exit-popup setting also resets "ExitPopupClicked" to "0".
            if (model.PAYMENTEXITPOPUP != null) {
                Constants.PAYMENTCALLBACK = model.PAYMENTEXITPOPUP;
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "ExitPopupClicked", "0");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Logs the saved member in again (after the server said the session expired) and returns the
     * login answer as JSON, or null when no member is saved or the server can't be reached. The
     * call waits for the answer.
     */
    public String loginIntoApp(Context context) {
        try {
            // The preferences come first; the database is read only when either value is missing.
            String matriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");
            String password = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserPassword");
            // When the database is used, both values are taken from its first row, replacing
            // whatever the preferences had.
            if (matriId.isEmpty() || password.isEmpty()) {
                DatabaseConnectionHelper helper = new DatabaseConnectionHelper(context);
                try {
                    helper.openDB();
                    Cursor data = helper.getUserCredentials();
                    if (data != null) {
                        if (data.moveToFirst()) {
                            matriId = data.getString(data.getColumnIndex("Matriid"));
                            password = data.getString(data.getColumnIndex("Password"));
                        }
                        data.close();
                    }
                } finally {
                    helper.close();
                }
            }
            // No usable credentials gives null without a network call.
            if (matriId == null || matriId.isEmpty() || password == null || password.isEmpty()) {
                return null;
            }
            // Ten values in a fixed order make up the login request; only the id, password and id
            // type vary with the member.
            ArrayList<String> param = new ArrayList<>();
            param.add(matriId);
            param.add(password);
            param.add(context.getResources().getString(R.string.Direct));
            param.add(context.getResources().getString(R.string.LoginPage));
            param.add(context.getResources().getString(R.string.Home));
            // An id containing "@" is sent as an e-mail login, any other as a member id.
            param.add(matriId.contains("@") ? "EMAIL" : "MATRIID");
            param.add("");
            param.add("");
            param.add("");
            param.add("1");
            // Request type 1 selects both the base URL and the path of the login call.
            ApiServices apiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1));
            final retrofit2.Call<LoginModel> call = apiServices.getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 1));
            // execute() blocks, so it runs on a one-thread executor while this thread waits up to
            // 60 seconds; a timeout throws, is logged and gives null. shutdown lets a running call
            // finish rather than interrupting it.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            try {
                Response<LoginModel> response = executor.submit(new Callable<Response<LoginModel>>() {
                    @Override
                    public Response<LoginModel> call() throws Exception {
                        return call.execute();
                    }
                }).get(60, TimeUnit.SECONDS);
                // An answer without a body (for example an HTTP error) falls through to null; a
                // body is turned back into JSON for checkLoginIsValidOrNot.
                if (response.body() != null) {
                    return new Gson().toJson(response.body());
                }
            } finally {
                executor.shutdown();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    /** True when the login answer is good; it is then kept as the session. Otherwise the member goes back to the login screen. */
    public boolean checkLoginIsValidOrNot(String loginResponse, Context context) {
        try {
            // Gson returns null for a null string, which falls to the failure path; malformed JSON
            // throws and returns false without leaving the screen.
            LoginModel model = new Gson().fromJson(loginResponse, LoginModel.class);
            if (model != null && model.RESPONSECODE != null && model.RESPONSECODE.trim().equals("200")) {
                saveRetrofitLoginResponseInSP(model, context);
                return true;
            }
            // Only an activity can be closed and replaced by the login screen; other contexts just
            // get false.
            if (context instanceof Activity) {
                checkRetrofitLoginIsValidOrNot(model == null ? null : model.RESPONSECODE, (Activity) context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /** True for a 200 login answer; any other code is told to the member, who goes back to the login screen. */
    public boolean checkRetrofitLoginIsValidOrNot(String responseCode, Activity activity) {
        if (responseCode != null && responseCode.trim().equals("200")) {
            return true;
        }
        try {
            // The member sees the text Validations.pageValidation gives for the code before the
            // login screen opens.
            displayToastMessage(Validations.pageValidation(responseCode, activity), activity);
            launchLoginScreen(activity);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    public void launchLoginScreen(Activity activity) {
        try {
            Intent intent = screenIntent(activity, LOGIN_SCREEN);
            // NEW_TASK with CLEAR_TASK empties the task, so back cannot return to screens of the
            // old session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * A link meant for another member than the one logged in: log out and open the login screen,
     * or stay as the logged-in member and open the app without the link.
     */
    public void showLogoutOrNotFromDeepLinking(final Activity activity, final Context context) {
        try {
            // Not cancellable, so the member must choose; both choices clear
            // Constants.isFromDeepLinking before the next screen opens.
            new AlertDialog.Builder(activity)
                    .setMessage("This link belongs to another member. Do you want to log out and log in as that member?")
                    .setCancelable(false)
                    .setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The stored preferences and the rows of Login_Details are removed
                            // before the login screen opens.
                            SharedPreferenceData.getInstance().removeAllSharedPreferences(context);
                            DatabaseConnectionHelper helper = new DatabaseConnectionHelper(context);
                            helper.getWritableDatabase().execSQL("delete from Login_Details");
                            helper.openDB();
                            helper.delete(true);
                            helper.close();
                            Constants.isFromDeepLinking = false;
                            launchLoginScreen(activity);
                        }
                    })
                    .setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Constants.isFromDeepLinking = false;
                            // The same screen restarts with a fresh intent that carries none of
                            // the link's extras, and CLEAR_TOP drops screens above any running
                            // copy.
                            activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            activity.finish();
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The member id as the upload requests carry it (Base64). */
    public String getEncryptMatriId(String matriId) {
        if (matriId == null) {
            return "";
        }
        // NO_WRAP keeps the Base64 on one line, as a value in a request must be.
        return Base64.encodeToString(matriId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A new id for this install's tracking calls. */
    public String getRegUniqeId(Context context) {
        // Each call makes a new 10-character hex id from a random UUID and replaces the one in
        // Constants.trkUniqId.
        Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        return Constants.trkUniqId;
    }

    /** Listens for the verification SMS so that the code can be read without the member typing it. */
    public void startSmsRetriever(Context context) {
        try {
            // The retriever listens for a limited time after this call, so it must start shortly
            // before the code is sent; the result of the start task is not observed.
            SmsRetriever.getClient(context).startSmsRetriever();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Prompts that lead to other screens
    public void callMobileVerifyDialog(final Activity activity, final int from) {
        try {
            // With one button and no cancel, the member can only go on to verification; "from"
            // reaches that screen as the string extra "CallFrom".
            new AlertDialog.Builder(activity)
                    .setMessage(activity.getResources().getString(R.string.mobile_number_not_verified))
                    .setCancelable(false)
                    .setPositiveButton("Verify now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            activity.startActivity(screenIntent(activity, MOBILE_VERIFICATION_SCREEN).putExtra("CallFrom", "" + from));
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The no-photo page the login asked for, shown before the home screen. */
    public void overridNoPhotoForPayment(Activity activity, boolean loginIntermediate) {
        try {
            activity.startActivity(screenIntent(activity, NO_PHOTO_SCREEN).putExtra("LoginIntermediate", loginIntermediate));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** A critical detail a paid member can't change here. */
    public void showEditProfileBasicDetails(Activity activity, Context context, String fieldName) {
        showErrorDialog(activity, fieldName, "To change your " + fieldName + ", please contact customer care.");
    }

    /** The app has to be updated before it can be used: to the store. */
    public void showDvmUpgradePopup(final Activity activity) {
        showUpdatePopup(activity, "A new version of the app is available. Please update to continue.");
    }

    /** A forced update; the server's answer is "1~message". */
    public void showForceUpdatePopup(Activity activity, String forceUpgrade) {
        // "1~Please update" shows "Please update"; "1", null or a blank second part shows the
        // default message.
        String[] parts = forceUpgrade == null ? new String[0] : forceUpgrade.split("~");
        showUpdatePopup(activity, parts.length > 1 && !parts[1].trim().isEmpty() ? parts[1] : "A new version of the app is available. Please update to continue.");
    }

    private void showUpdatePopup(final Activity activity, String message) {
        try {
            // Not cancellable, and Update finishes the screen after opening the store, so the app
            // cannot be used without leaving this popup.
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            gotoPlaystore(activity);
                            activity.finish();
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private AlertDialog showPaymentPromo(final Context context, ArrayList<String> promo, final String gaCategory) {
        try {
            // A 7-item list begins with the variation, which shifts the indexes by one: five items
            // read image 0, button 1 and title 3; seven read 1, 2 and 4. Missing items fall back
            // to no image, the upgrade_now label and an empty title.
            int offset = promo.size() >= 7 ? 1 : 0;
            String imageUrl = promo.size() > offset ? promo.get(offset) : "";
            String buttonName = promo.size() > offset + 1 ? promo.get(offset + 1) : context.getResources().getString(R.string.upgrade_now);
            String title = promo.size() > offset + 3 ? promo.get(offset + 3) : "";
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The image view is added only when there is a URL, so a promo without one is title
            // and buttons only.
            if (imageUrl != null && !imageUrl.trim().isEmpty()) {
                ImageView imageView = new ImageView(context);
                imageView.setAdjustViewBounds(true);
                layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                loadGlideImage(context, imageUrl, imageView, -1, -1, 1, false, false);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(setFromHtml(title))
                    .setView(layout)
                    .setPositiveButton(setFromHtml(buttonName), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            openPaymentPlans(context, gaCategory);
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            return builder.show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return null;
    }

    private void openPaymentPlans(Context context, String from) {
        try {
            Intent intent = screenIntent(context, PAYMENT_PLANS_SCREEN).putExtra("from", from);
            // A context that is not an activity needs NEW_TASK, or Android refuses to start the
            // screen.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private ArrayList<String> promoList(LoginModel.PROFILEPROMOMODEL promo) {
        // The order must match the indexes showPaymentPromo reads; these five items give offset 0.
        ArrayList<String> list = new ArrayList<>();
        list.add(promo.IMAGEURL);
        list.add(promo.BUTTONNAME);
        list.add(promo.PAYMENTREDIRECTION);
        list.add(promo.TITLE);
        list.add(promo.SHOWPROMO);
        return list;
    }

    /** The promotion for a masked (DVM) profile, from the login's PROFILEPROMO. */
    public void showPromoPopup(Context context, String gaAction) {
        // Without a PROFILEPROMO from the login, the plain upgrade dialog stands in.
        if (cookieInfo != null && cookieInfo.PROFILEPROMO != null) {
            showPaymentPromo(context, promoList(cookieInfo.PROFILEPROMO), gaAction);
        } else {
            showUpgradeDialog(context, context.getResources().getString(R.string.upgradetocontact), true);
        }
    }

    /** The promotion shown when a free member opens a chat, from the login's CHATPROMO. */
    public void showChatPromoPopup(Context context, String from) {
        if (cookieInfo != null && cookieInfo.CHATPROMO != null) {
            showPaymentPromo(context, promoList(cookieInfo.CHATPROMO), from);
        } else {
            showUpgradeDialog(context, context.getResources().getString(R.string.upgradetocontact), true);
        }
    }

    /** A push that leads to the payment plans, for a member who hasn't paid. */
    public void showNotificationPaymentPopup(Context context, String from, String gaLabel) {
        // Shown only while Constants.SESSPAIDSTATUS isn't "1"; otherwise nothing happens.
        if (!"1".equals(Constants.SESSPAIDSTATUS)) {
            showUpgradeDialog(context, context.getResources().getString(R.string.upgradetocontact), true);
        }
    }

    /** The server's message; with upgrade, a button to the payment plans. */
    public void showUpgradeDialog(final Context context, String message, boolean upgrade) {
        try {
            // The message is rendered as HTML; Cancel is always present and the upgrade button
            // opens the plans with "upgrade" as its source.
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(setFromHtml(message))
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            if (upgrade) {
                builder.setPositiveButton(context.getResources().getString(R.string.upgrade_now), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openPaymentPlans(context, "upgrade");
                    }
                });
            }
            builder.show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The GA action of a DVM promotion shown from the given screen. */
    public String getDVMAction(Context context, String from) {
        // "chat" gives the category followed by "_chat"; null or empty gives the category alone.
        return context.getResources().getString(R.string.category_Dvm_promotion) + (from == null || from.isEmpty() ? "" : "_" + from);
    }

    /**
     * The "who can see me" result: popup is the server's SHOWPOPUP as JSON (WCSMTITLE,
     * WCSMMESSGAE, NOTUPDATEDFIELDS), shown when it holds a title or a message. From the "who can
     * see me" screen (3) OK closes that screen, as the save does when there is nothing to show.
     */
    public void whoCanSeeMePopup(final Context context, final int from, String popup) {
        try {
            // A null, blank or "null" answer becomes "{}", which leads to the no-popup path below.
            JSONObject json = new JSONObject(popup == null || popup.trim().isEmpty() || popup.equals("null") ? "{}" : popup);
            String message = json.optString("WCSMMESSGAE");
            // Fields that were not updated are listed on a new line after the message.
            if (!json.optString("NOTUPDATEDFIELDS").isEmpty()) {
                message = message + "\n" + json.optString("NOTUPDATEDFIELDS");
            }
            // With neither title nor message there is no dialog; screen 3 then closes at once, as
            // OK would have done.
            if (json.optString("WCSMTITLE").isEmpty() && message.isEmpty()) {
                if (from == 3 && context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle(json.optString("WCSMTITLE"))
                    .setMessage(setFromHtml(message))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (from == 3 && context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Tells the member how many members have sent each other interests with them. */
    public void mutualEIPopup(Context context, String title, int from, String mutualCount) {
        // A null or empty title becomes "Mutual interest".
        showErrorDialog(context, title == null || title.isEmpty() ? "Mutual interest" : title,
                "You and " + mutualCount + " member(s) have shown interest in each other. Reply to them now.");
    }

    /** The relationship manager who assists this profile, with a button that calls them. */
    public void getRmAssistedInfo(final Context context, String imagePath, String rmName, final String countryCode, final String didNumber,
                                  String oppMatriId, String oppName, String gaCategory) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(oppName)
                    .setMessage("This profile is assisted by " + rmName + ". Call " + countryCode + " " + didNumber + " to know more about " + oppMatriId + ".")
                    .setPositiveButton("Call", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialer receives "+" followed by the country code and number,
                            // joined without a space.
                            callPhoneIntent(context, "+" + countryCode + didNumber);
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion


    /**
     * Fetches the push token into Constants.sFcmToken; for a member, registers it with the server
     * (register) or takes it back (on logout).
     */
    public void getFcmToken(final Context context, final String matriId, final boolean register) {
        try {
            // The token arrives asynchronously; only success is handled, so on failure
            // Constants.sFcmToken and "gcmregid" keep their old values.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    Constants.sFcmToken = instanceIdResult.getToken();
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "gcmregid", Constants.sFcmToken);
                    // Without a member id the token is stored locally but not sent to the server.
                    if (matriId != null && !matriId.isEmpty()) {
                        CommonServiceCodes.getInstance().sendFcmKeyToServer(matriId, register);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Whether the rating prompt of this screen is due (the menu's always is); where it is due and
     * a screen can hold it, it is shown.
     */
    public boolean showFeedBackRate(Context context, int rateFor) {
        try {
            String screens = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.RATEUSPOPUPSCREEN);
            // Screen 12 is always due; for others the stored comma list decides: with "3, 7", 7 is
            // due and 5 is not.
            boolean due = rateFor == 12;
            for (String screen : screens.split(",")) {
                if (screen.trim().equals(String.valueOf(rateFor))) {
                    due = true;
                }
            }
            // The prompt needs a FragmentActivity to host it; in other contexts the method still
            // returns true without showing anything.
            if (due && context instanceof FragmentActivity) {
                new RatingBarFeedbackActivity(rateFor).show(((FragmentActivity) context).getSupportFragmentManager(), "RateUs");
            }
            return due;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return false;
    }

    /**
     * A payment promotion: promo holds image URL, button name, redirection, title and show flag
     * (a 7-item list starts with the variation). The button opens the payment plans; listener
     * hears when the popup closes.
     */
    public void showPaymentPopup(final Context context, ArrayList<String> promo, boolean notifyDismiss, final FilterRefineFragment.PaymentPopupListener listener, final String gaCategory, String gaLabel) {
        // showPaymentPromo returns null when the popup could not be built, and then no listener is
        // attached.
        AlertDialog dialog = showPaymentPromo(context, promo, gaCategory);
        // The dismiss listener fires on any close, whether by a button or by back.
        if (dialog != null && notifyDismiss && listener != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    listener.onPopupDismiss();
                }
            });
        }
    }
}
