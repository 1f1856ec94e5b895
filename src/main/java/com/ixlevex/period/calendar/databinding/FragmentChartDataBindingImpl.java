/*
 * Binds a ChartPagerListModel to the chart-data layout and restyles the weight and temperature
 * labels from the model's isWeightChart flag. The constructor maps the layout's views into an
 * array, hands them to the base class, clears their binding tags and calls invalidateAll to
 * schedule the first pass. setModel and the model's change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and applies backgrounds and text
 * colours to both labels. Every write to mDirtyFlags happens while synchronized on this.
 */
package com.ixlevex.period.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

@SuppressLint("RestrictedApi")
public class FragmentChartDataBindingImpl extends FragmentChartDataBinding  {

  /**
   * The layout has no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slots 0 to 3 hold the root and the views that
    // carry binding tags, so the views found only by id start at slot 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shimmerLayout, 4);
    sViewsWithIds.put(R.id.scrollRoot, 5);
    sViewsWithIds.put(R.id.linRoot, 6);
    sViewsWithIds.put(R.id.chartPeriod, 7);
    sViewsWithIds.put(R.id.flAdPlaceHolder, 8);
    sViewsWithIds.put(R.id.lineChart, 9);
  }

  public FragmentChartDataBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, the three tagged views and the six id-only views listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentChartDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the model. The casts follow the base
    // constructor's parameter order, for example bindings[2] becomes txtWeight and bindings[3]
    // becomes txtTemperature.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[1]
      , (com.github.mikephil.charting.charts.BarChart) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[6]
      , (com.github.mikephil.charting.charts.LineChart) bindings[9]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags that marked these views for mapBindings. setRootTag then records this
    // binding on the root view.
    this.cardNative.setTag(null);
    this.linMain.setTag(null);
    this.txtTemperature.setTag(null);
    this.txtWeight.setTag(null);
    setRootTag(root);
    // Sets a dirty bit and requests the first pass, so the labels are styled even before any model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all pending bits with 0x4, the full-refresh bit. executeBindings treats 0x1, 0x2
      // and 0x4 alike through its 0x7 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 17 is accepted, and it is routed to setModel with a cast, so a value of the wrong
    // type throws ClassCastException. Any other id returns false, meaning the variable was not
    // set.
    if (17 == variableId) {
      setModel((com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel Model) {
    // Registers the new model in slot 0, replacing any earlier registration, so the model's
    // property changes reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only slot 0 exists, so any other slot id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel Model, int fieldId) {
    // fieldId 0 sets the same bit as setModel, and property 40 sets 0x2. Any other property
    // returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 40) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the pending bits in one locked step. A change flagged while the views are
      // being updated therefore lands in mDirtyFlags and schedules another pass instead of being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel model = mModel;
      boolean safeUnbox1 = false;
      boolean modelIsWeightChartJavaLangObjectNull = false;
      android.graphics.drawable.Drawable modelIsWeightChartTxtTemperatureAndroidDrawableTabSelectorSelectedRightTxtTemperatureAndroidDrawableTabSelectorUnSelected1 = null;
      android.graphics.drawable.Drawable txtWeightAndroidDrawableTabSelectorUnSelectedTxtWeightAndroidDrawableTabSelectorSelectedLeft = null;
      int modelIsWeightChartJavaLangObjectNull1 = 0;
      int txtTemperatureAndroidColorActionbarTxtTemperatureAndroidColorWhite = 0;

      // Any of the bits 0x1, 0x2 or 0x4 means the label styling must be recomputed.
      if ((dirtyFlags & 0x7L) != 0) {



            // With a null model, isWeightChart stays false, which gives the same styling as a
            // model whose flag is false.
            if (model != null) {
              // read model.isWeightChart
              modelIsWeightChartJavaLangObjectNull = model.isWeightChart();
            }
            if((dirtyFlags & 0x7L) != 0) {
              if(modelIsWeightChartJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                // read !model.isWeightChart
                safeUnbox1 = !modelIsWeightChartJavaLangObjectNull;
            if((dirtyFlags & 0x7L) != 0) {
              if(safeUnbox1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                    }
                }
            // Worked case: isWeightChart true gives txtTemperature the actionbar colour and
            // tab_selector_selected_right, and gives txtWeight white text and
            // tab_selector_un_selected. false swaps both, so exactly one label uses a selected
            // drawable.
            if(modelIsWeightChartJavaLangObjectNull) {
                    txtTemperatureAndroidColorActionbarTxtTemperatureAndroidColorWhite = getColorFromResource(txtTemperature, R.color.actionbar);
                }
                else {
                    txtTemperatureAndroidColorActionbarTxtTemperatureAndroidColorWhite = getColorFromResource(txtTemperature, R.color.white);
                }
            if(modelIsWeightChartJavaLangObjectNull) {
              modelIsWeightChartTxtTemperatureAndroidDrawableTabSelectorSelectedRightTxtTemperatureAndroidDrawableTabSelectorUnSelected1 = AppCompatResources.getDrawable(this.txtTemperature.getContext(), R.drawable.tab_selector_selected_right);
                }
                else {
              modelIsWeightChartTxtTemperatureAndroidDrawableTabSelectorSelectedRightTxtTemperatureAndroidDrawableTabSelectorUnSelected1 = AppCompatResources.getDrawable(this.txtTemperature.getContext(), R.drawable.tab_selector_un_selected);
                }
            if(safeUnbox1) {
                    modelIsWeightChartJavaLangObjectNull1 = getColorFromResource(txtWeight, R.color.actionbar);
                }
                else {
                    modelIsWeightChartJavaLangObjectNull1 = getColorFromResource(txtWeight, R.color.white);
                }
            if( safeUnbox1) {
              txtWeightAndroidDrawableTabSelectorUnSelectedTxtWeightAndroidDrawableTabSelectorSelectedLeft = AppCompatResources.getDrawable(this.txtWeight.getContext(), R.drawable.tab_selector_selected_left);
                }
                else {
              txtWeightAndroidDrawableTabSelectorUnSelectedTxtWeightAndroidDrawableTabSelectorSelectedLeft = AppCompatResources.getDrawable(this.txtWeight.getContext(), R.drawable.tab_selector_un_selected);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Backgrounds are set through ViewBindingAdapter.setBackground and colours through
            // setTextColor. All four values are applied in the same pass, so both labels change
            // together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtTemperature, modelIsWeightChartTxtTemperatureAndroidDrawableTabSelectorSelectedRightTxtTemperatureAndroidDrawableTabSelectorUnSelected1);
            this.txtTemperature.setTextColor(txtTemperatureAndroidColorActionbarTxtTemperatureAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtWeight, txtWeightAndroidDrawableTabSelectorUnSelectedTxtWeightAndroidDrawableTabSelectorSelectedLeft);
            this.txtWeight.setTextColor(modelIsWeightChartJavaLangObjectNull1);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
