/*
 * Wraps the app's default SharedPreferences in typed properties, each tied to one fixed key with
 * its own default, which is returned when the key was never written. Setters save through apply,
 * so the disk write happens in the background while reads in the same process already see the new
 * value. Instances keep no state beyond the preferences handle, so separate instances read and
 * write the same store.
 */
package com.briberel.gamepass.Utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class AppPreferences(context: Context?) {
    companion object{
        /**
         * Held only in memory and shared by all instances; unlike the properties below, it is not
         * saved and resets when the process restarts.
         */
        var IN_REVIEW = false
    }

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Reads true until something stores false, so a fresh install counts as a first launch.
     */
    var firstLaunch: Boolean
        get() = sharedPreferences.getBoolean("is_first_launch", true)
        set(flag) = sharedPreferences.edit().putBoolean("is_first_launch", flag).apply()

    /**
     * Returns the string "NaN" rather than null when no country was saved, so a null check does
     * not catch the unset case.
     */
    var countryId: String?
        get() = sharedPreferences.getString("country_id", "NaN")
        set(value) = sharedPreferences.edit().putString("country_id", value).apply()

    var showTitle: Boolean
        get() = sharedPreferences.getBoolean("show_title", false)
        set(flag) = sharedPreferences.edit().putBoolean("show_title", flag).apply()

    /**
     * The overload that takes a flag writes it, and the one without arguments reads it, defaulting
     * to true.
     */
    fun shouldShowAds(show: Boolean) = sharedPreferences.edit().putBoolean("show_ads", show).apply()

    fun shouldShowAds(): Boolean = sharedPreferences.getBoolean("show_ads", true)

    var showRating: Boolean
        get() = sharedPreferences.getBoolean("show_rating", true)
        set(value) = sharedPreferences.edit().putBoolean("show_rating", value).apply()

    /**
     * This and the other ad id properties below all fall back to the same default string when
     * unset.
     */
    var admobHomeDisclaimerId: String?
        get() = sharedPreferences.getString("admob_disclaimer_id", "123456")
        set(value) = sharedPreferences.edit().putString("admob_disclaimer_id", value).apply()

    var admobExitId: String?
        get() = sharedPreferences.getString("admob_exit_id", "123456")
        set(value) = sharedPreferences.edit().putString("admob_exit_id", value).apply()

    var isAdmobNativeEnabled: Boolean
        get() = sharedPreferences.getBoolean("admob_native_enabled", true)
        set(value) = sharedPreferences.edit().putBoolean("admob_native_enabled", value).apply()

    var admobHomeNativeId: String?
        get() = sharedPreferences.getString("admob_home_native_id", "123456")
        set(value) = sharedPreferences.edit().putString("admob_home_native_id", value).apply()

    var facebookHomeNativeId: String?
        get() = sharedPreferences.getString("facebook_home_native_id", "123456")
        set(value) = sharedPreferences.edit().putString("facebook_home_native_id", value).apply()

    var facebookPlayerId: String?
        get() = sharedPreferences.getString("facebook_player_id", "123456")
        set(value) = sharedPreferences.edit().putString("facebook_player_id", value).apply()

    var facebookHomeId: String?
        get() = sharedPreferences.getString("facebook_home_id", "123456")
        set(value) = sharedPreferences.edit().putString("facebook_home_id", value).apply()

    var standingsNativeId: String?
        get() = sharedPreferences.getString("standings_native_id", "123456")
        set(value) = sharedPreferences.edit().putString("standings_native_id", value).apply()
}
