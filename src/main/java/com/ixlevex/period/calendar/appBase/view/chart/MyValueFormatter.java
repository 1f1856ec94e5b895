/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlevex.period.calendar.appBase.view.chart;

public class MyValueFormatter {
}
