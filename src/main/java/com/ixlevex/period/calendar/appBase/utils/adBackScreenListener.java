/*
 * Listener with one no-argument callback, BackScreen, and nothing else.
 */
package com.ixlevex.period.calendar.appBase.utils;

public interface adBackScreenListener {
    void BackScreen();

}
