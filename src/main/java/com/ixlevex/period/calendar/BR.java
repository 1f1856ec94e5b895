/*
 * Integer ids for bindable property names, listed alphabetically after _all and numbered one after
 * another from 1 to 41. Data-binding code passes these ids to name the variable or property it
 * means; the rowModel id corresponds to the variable the adapters set through setRowModel.
 */
package com.ixlevex.period.calendar;

public class BR {
  /**
   * Zero is reserved by data binding to mean every property at once, so the named ids start at 1.
   */
  public static final int _all = 0;

  public static final int AppPref = 1;

  public static final int add = 2;

  public static final int address = 3;

  public static final int arrayList = 4;

  public static final int arrayListFilter = 5;

  public static final int avgCycle = 6;

  public static final int avgPeriod = 7;

  public static final int back = 8;

  public static final int cels = 9;

  public static final int dateInMillis = 10;

  public static final int datesRowModel = 11;

  public static final int delete = 12;

  public static final int expand = 13;

  public static final int filterApplied = 14;

  public static final int home = 15;

  public static final int kg = 16;

  public static final int model = 17;

  public static final int name = 18;

  public static final int notes = 19;

  public static final int otherEt = 20;

  public static final int otherEtHint = 21;

  public static final int otherEtText = 22;

  public static final int otherMenu = 23;

  public static final int pagerPos = 24;

  public static final int periodDays = 25;

  public static final int phone = 26;

  public static final int photourl = 27;

  public static final int progressMenu = 28;

  public static final int rowModel = 29;

  public static final int searchMenu = 30;

  public static final int selected = 31;

  public static final int selectedTabType = 32;

  public static final int share = 33;

  public static final int spinnerMenu = 34;

  public static final int title = 35;

  public static final int value = 36;

  public static final int viewType = 37;

  public static final int weekDayList = 38;

  public static final int weight = 39;

  public static final int weightChart = 40;

  public static final int yourself = 41;
}
