/*
 * Click callback carrying an item position and one extra integer.
 */
package com.ixlevex.period.calendar.appBase.utils;

public interface OnRecyclerItemClick {
    void onClick(int position,int value);
}
