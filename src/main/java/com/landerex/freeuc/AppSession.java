/*
 * clear has an empty body, so calling it at any point changes nothing.
 */
package com.landerex.freeuc;

/**
 * What the app keeps for the current run: the remote config values are read from the default
 * SharedPreferences, so nothing else is held here and leaving the app has nothing to clear.
 */
public class AppSession {
    public static void clear() {
    }
}
