/*
 * Keeps the signed-in user's session and the app settings as key-value pairs in one private
 * preferences file, each with a paired getter and setter. Text values go through getText and
 * putText, while the intro flag, spin time and Google flag use their own int, long and boolean
 * calls. Writes use apply, so they reach disk in the background, yet a read right after already
 * sees the new value. The chosen server is kept as Gson JSON and is parsed back into a
 * ServerListResponse.Data.
 */
package com.xc.vpnc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xc.vpnc.R;
import com.xc.vpnc.ovpn.Utils;
import com.xc.vpnc.response.ServerListResponse;

/**
 * The signed-in session and app settings, kept in Android SharedPreferences. An absent text value
 * reads as "", except language, which reads "en".
 */
public class SharedPreference {

    /**
     * Every key below lives in this one file, so removePreferences clears them all together.
     */
    private static final String PREFS_NAME = "SharedPreference";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String TUTORIAL = "tutorial";
    private static final String ACTIVE_PLAN = "active_plan";
    private static final String LANGUAGE = "language";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String USER_TYPE = "user_type";
    private static final String COUNTRY_CODE = "country_code";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String USER_ID = "user_id";
    private static final String EMAIL_ID = "email_id";
    private static final String AMOUNT = "amount";
    private static final String PLAN_NAME = "plan_name";
    private static final String START_DATE = "start_date";
    private static final String END_DATE = "end_date";
    private static final String NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String LAST_SPIN_TIMESTAMP = "last_spin_timestamp";
    private static final String GOOGLE_LOGIN = "google_login";
    /**
     * Holds the chosen server as one JSON text rather than as separate keys.
     */
    private static final String SERVER = "server";

    /**
     * Replaced on each get call, so it holds the context of the latest caller.
     */
    private static SharedPreference instance;

    /**
     * Kept for getServer, which reads the default server name from string resources in this
     * context's language.
     */
    private final Context context;
    private final SharedPreferences preferences;

    public SharedPreference(Context context) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences
        // object for the same name within a process, so instances made from different contexts
        // share their data.
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call reads through the given context and keeps the result for getInstance.
     */
    public static SharedPreference get(Context context) {
        instance = new SharedPreference(context);
        return instance;
    }

    /**
     * The one made by the last get call, or null before any.
     */
    public static SharedPreference getInstance() {
        return instance;
    }

    private String getText(String key) {
        // A key that was never written reads as "". A key stored as another type makes getString
        // throw ClassCastException.
        return preferences.getString(key, "");
    }

    private void putText(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later. A null value removes
        // the key, which then reads as "" again.
        preferences.edit().putString(key, value).apply();
    }

    public String getAccessToken() {
        return getText(ACCESS_TOKEN);
    }

    public void setAccessToken(String accessToken) {
        putText(ACCESS_TOKEN, accessToken);
    }

    /**
     * 0 until the intro has been seen, then 1.
     */
    public int getTutorial() {
        // Any other int passed to setTutorial is stored as given.
        return preferences.getInt(TUTORIAL, 0);
    }

    public void setTutorial(int tutorial) {
        preferences.edit().putInt(TUTORIAL, tutorial).apply();
    }

    /**
     * "1" when a plan is bought, "0" or "" otherwise.
     */
    public String getActivePlan() {
        return getText(ACTIVE_PLAN);
    }

    public void setActivePlan(String activePlan) {
        putText(ACTIVE_PLAN, activePlan);
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        putText(LANGUAGE, language);
    }

    public String getDeviceToken() {
        return getText(DEVICE_TOKEN);
    }

    public void setDeviceToken(String deviceToken) {
        putText(DEVICE_TOKEN, deviceToken);
    }

    public String getUserType() {
        return getText(USER_TYPE);
    }

    public void setUserType(String userType) {
        putText(USER_TYPE, userType);
    }

    public String getCountryCode() {
        return getText(COUNTRY_CODE);
    }

    public void setCountryCode(String countryCode) {
        putText(COUNTRY_CODE, countryCode);
    }

    public String getMobileNumber() {
        return getText(MOBILE_NUMBER);
    }

    public void setMobileNumber(String mobileNumber) {
        putText(MOBILE_NUMBER, mobileNumber);
    }

    public String getUser_id() {
        return getText(USER_ID);
    }

    public void setUser_id(String userId) {
        putText(USER_ID, userId);
    }

    public String getEmailId() {
        return getText(EMAIL_ID);
    }

    public void setEmailId(String emailId) {
        putText(EMAIL_ID, emailId);
    }

    public String getAmount() {
        return getText(AMOUNT);
    }

    public void setAmount(String amount) {
        putText(AMOUNT, amount);
    }

    public String getPlanName() {
        return getText(PLAN_NAME);
    }

    public void setPlanName(String planName) {
        putText(PLAN_NAME, planName);
    }

    public String getStartDate() {
        return getText(START_DATE);
    }

    public void setStartDate(String startDate) {
        putText(START_DATE, startDate);
    }

    /**
     * Epoch milliseconds as text.
     */
    public String getEndDate() {
        return getText(END_DATE);
    }

    public void setEndDate(String endDate) {
        putText(END_DATE, endDate);
    }

    /**
     * "1" means notifications are on; any other value means off.
     */
    public String getNotificationToggle() {
        return getText(NOTIFICATION_TOGGLE);
    }

    public void setNotificationToggle(String notificationToggle) {
        putText(NOTIFICATION_TOGGLE, notificationToggle);
    }

    public long getLastSpinTimestamp() {
        // 0 until the first value is saved; the unit is whatever the caller stored.
        return preferences.getLong(LAST_SPIN_TIMESTAMP, 0L);
    }

    public void setLastSpinTimestamp(long lastSpinTimestamp) {
        preferences.edit().putLong(LAST_SPIN_TIMESTAMP, lastSpinTimestamp).apply();
    }

    public boolean getGoogleLogin() {
        // false until setGoogleLogin(true) runs.
        return preferences.getBoolean(GOOGLE_LOGIN, false);
    }

    public void setGoogleLogin(boolean googleLogin) {
        preferences.edit().putBoolean(GOOGLE_LOGIN, googleLogin).apply();
    }

    /**
     * The server last saved, or, before any, the first built-in one of HomeActivity's list
     * (N. Virginia from the bundled NVirginia.ovpn), so it is never null.
     */
    public ServerListResponse.Data getServer() {
        // A null default tells a server that was never saved apart from a saved one; getText would
        // return "" instead.
        String json = preferences.getString(SERVER, null);
        if (json != null) {
            // Parsed with the same shared Gson instance that saveServer writes with, so the field
            // names match.
            return GsonUtil.INSTANCE.getGsonInstance().fromJson(json, ServerListResponse.Data.class);
        }
        // Built fresh on each call and never saved, so this default keeps coming back until
        // saveServer runs.
        return new ServerListResponse.Data(
                context.getString(R.string.n_virginia),
                Utils.INSTANCE.getImgURL(R.drawable.flag_virginia), "NVirginia.ovpn", "", "", 0, 0, ""
        );
    }

    public void saveServer(ServerListResponse.Data server) {
        // A later save replaces the earlier server.
        putText(SERVER, GsonUtil.INSTANCE.getGsonInstance().toJson(server));
    }

    /**
     * Clears every value kept here, so each reads its default again.
     */
    public void removePreferences() {
        // Empties the whole file, including the language, the tutorial flag and the saved server,
        // not just the sign-in values.
        preferences.edit().clear().apply();
    }
}
