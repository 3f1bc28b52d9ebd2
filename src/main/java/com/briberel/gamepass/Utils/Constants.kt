/*
 * Holds process-wide mutable settings in a companion object: ad placement switches, fallback
 * flags, country, ad ids and update prompts, plus fixed ad network codes. The vars start with
 * these defaults on every process start. Nothing here saves them, so any value assigned at runtime
 * is lost when the process ends.
 */
package com.briberel.gamepass.Utils

class Constants {
    companion object {
        /**
         * Separate from AppPreferences.IN_REVIEW; setting one does not change the other.
         */
        var IN_REVIEW = false

        var HOME_AD_ENABLED = false
        var PLAYER_AD_ENABLED = false
        var NEWS_AD_ENABLED = false
        var LAUNCH_AD_ENABLED = false
        var VAST_TAG_ENABLED = false
        var NEWS_INTERSTITIAL_AD_ENABLED = false
        var FALLBACK_TO_DFP = false
        var GAMES_DFP_FALLBACK = false
        var COUNTRY_CODE = "PK"
        var PREF_H = 2
        var PREF_N = 2
        var PREF_NI = 2
        var PREF_HI = 2
        var PREF_PI = 2
        var SHOW_ADS = true
        var DOWN_NEW_APP = false

        var LAUNCH_AD = ""
        var HOME_GAME_AD = ""
        var NEWS_AD = ""
        var NEWS_INTERSTITIAL_AD = ""
        var PLAYER_AD = ""
        //DFP
        var LAUNCH_AD_DFP = ""
        var HOME_GAME_AD_DFP = ""
        var NEWS_AD_DFP = ""
        var NEWS_INTERSTITIAL_AD_DFP = ""
        var PLAYER_AD_DFP = ""

        var PLAYER_VAST_AD_DFP = ""
        //ADMOB
        var LAUNCH_AD_AM = ""
        var HOME_GAME_AD_AM = ""
        var NEWS_AD_AM = ""
        var NEWS_INTERSTITIAL_AD_AM = ""
        var PLAYER_AD_AM = ""

        var NEW_APP_URL = ""
        var VERSION_CODE = 1
        var UPDATE_MSG = ""
        var NEW_APP_MSG = ""

        var EXIT_AD =""
        var DISCLAIMER_AD =""
        //NETWORK

        const val ADMOB = 0
        /**
         * The network codes skip 1, so a stored value of 1 matches none of these constants.
         */
        const val DFP = 2
        const val STARTAPP = 3
        const val APPLOVIN = 4
    }
}
