/*
 * Three callbacks for steps before, during and after background work.
 */
package com.ixlevex.period.calendar.appBase.utils;

public interface OnAsyncBackground {

    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
