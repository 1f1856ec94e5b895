/*
 * Single callback that passes a Uri to its implementing listener.
 */
package com.ixlevex.period.calendar.appBase.utils;

import android.net.Uri;

public interface OnFragmentInteraction {
    void onFragmentInteraction(Uri uri);
}
