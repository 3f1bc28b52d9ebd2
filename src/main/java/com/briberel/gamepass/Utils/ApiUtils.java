package com.briberel.gamepass.Utils;

public class ApiUtils {
    public static final String CONFIG = "https://api.sportfeed.example/public/api/flux/fz/config";
    public static final String REVIEW_CHECK_API = "https://api.sportfeed.example/public/api/v2/reviewCheck";
    /**
     * Ends with a slash, so each path appended to it needs no leading slash. The system property
     * api.base points the app at another server.
     */
    public static final String BASE = System.getProperty("api.base", "https://api.sportfeed.example/public/");
    private static final String BASE_API = BASE + "api/";
    public static final String GAME_API =  BASE_API+"v1/games";
     public static final String NEWS = BASE_API+"news";
     public static final String GAME_HIGHLIGHTS = BASE_API+"v1/highlights";
    public static final String STANDINGS_HOME = BASE_API+"league/tables/home";
    /**
     * The {id} segment is literal text and has to be replaced by the caller before the URL is
     * requested.
     */
    public static final String STANDINGS_BY_ID = BASE_API+"league/tables/{id}";
}
