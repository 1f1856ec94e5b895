/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ixlevex.period.calendar;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
    // Intentionally blank
}
