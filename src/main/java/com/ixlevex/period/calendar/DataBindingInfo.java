/*
 * Declares an empty public class with no state or behavior, only the implicit default constructor.
 */
package com.ixlevex.period.calendar;

/**
 * The warning suppression is compile-time only and changes nothing at runtime.
 */
@SuppressWarnings("unused")
public class DataBindingInfo {

}
