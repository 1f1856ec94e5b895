/*
 * Binds a ChartPagerListModel to the chart pager layout, restyling two tab containers and their
 * icons and labels from the model's pager position, and keeps the included toolbar binding in
 * step. The constructor maps fourteen slots, hands the shared views to the base class, keeps six
 * tagged tab views as private fields and calls invalidateAll. setModel and the change callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings updates the tab views when a
 * model-related bit is set and always finishes by running the toolbar's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the toolbar.
 */
package com.ixlevex.period.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.models.chart.ChartPagerListModel;

@SuppressLint("RestrictedApi")
public class FragmentChartPagerBindingImpl extends FragmentChartPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots. The toolbar_binding include sits under the root at index 0, and its binding
    // lands in slot 7, which the constructor casts to ToolbarBindingBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0
        , new String[] {"toolbar_binding"}
        , new int[] {7}
        , new int[] {R.layout.toolbar_binding});
    // Id-only views take slots 8 to 13. They follow the root, the six tagged tab views in slots 1
    // to 6 and the include in slot 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.frmMainBannerView, 8);
    sViewsWithIds.put(R.id.frmShimmer, 9);
    sViewsWithIds.put(R.id.bannerView, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.txtReport, 12);
    sViewsWithIds.put(R.id.txtChart, 13);
  }
  /**
   * mboundView1 to mboundView3 are the first tab's container, icon and label, and mboundView4 to
   * mboundView6 are the second tab's. They are reachable only through these private fields.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public FragmentChartPagerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentChartPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to the model and slot 1 to the included toolbar
    // binding.
    super(bindingComponent, root, 2
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
      , (com.ixlevex.period.calendar.databinding.ToolbarBindingBinding) bindings[7]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[12]
      , (com.ixlevex.period.calendar.appBase.utils.NonSwipeableViewPager) bindings[11]
      );
    // Attaches the toolbar binding to this one, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.includedToolbar);
    this.linMain.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit and falls inside executeBindings' 0xd mask. The toolbar is
      // invalidated too, so a full refresh also covers its views.
      mDirtyFlags = 0x8L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here, because executeBindings ends by running
    // it.
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 17 is routed to setModel. Any other id returns false, meaning the variable was not
    // set.
    if (17 == variableId) {
      setModel((ChartPagerListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ChartPagerListModel Model) {
    // Registers the new model in slot 0, replacing any earlier registration, so its property
    // changes reach onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner as this binding.
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the model and slot 1 is the toolbar binding. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ChartPagerListModel) object, fieldId);
      case 1 :
        return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(ChartPagerListModel Model, int fieldId) {
    // fieldId 0 sets 0x1, the same bit setModel uses, and property 24 sets 0x4. Both bits are
    // inside the 0xd mask, and any other property is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 24) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
    // A toolbar change sets 0x2, which is outside 0xd. It skips the tab styling and reaches the
    // toolbar only through executeBindingsOn.
    if (fieldId == 0) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      ChartPagerListModel model = mModel;
      int modelPagerPos = 0;
      int modelPagerPos0TextVisibility = 0;
      int modelPagerPos0IconTint = 0;
      int modelPagerPos0TextColor = 0;
      android.graphics.drawable.Drawable modelPagerPos0Background = null;
      int modelPagerPos1TextVisibility = 0;
      int modelPagerPos1IconTint = 0;
      int modelPagerPos1TextColor = 0;
      android.graphics.drawable.Drawable modelPagerPos1Background = null;
      boolean modelPagerPos1Int1 = false;
      boolean modelPagerPos0Int0 = false;

      // 0xd combines 0x1 (model set or wholly changed), 0x4 (property 24) and 0x8 (invalidateAll).
      if ((dirtyFlags & 0xdL) != 0) {



            // With no model, pagerPos stays 0, so the first tab is styled as selected.
            if (model != null) {
              // read model.pagerPos
              modelPagerPos = model.getPagerPos();
            }


                // read model.pagerPos == 1
                modelPagerPos1Int1 = (modelPagerPos) == (1);
                // read model.pagerPos == 0
                modelPagerPos0Int0 = (modelPagerPos) == (0);
            if((dirtyFlags & 0xdL) != 0) {
              if(modelPagerPos1Int1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
            if((dirtyFlags & 0xdL) != 0) {
              if(modelPagerPos0Int0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read model.pagerPos == 1 ? 0 : 8
                modelPagerPos1TextVisibility = (modelPagerPos1Int1) ? (0) : (8);
                // read model.pagerPos == 1 ? @color/colorPrimary : @color/white
                modelPagerPos1IconTint = ((modelPagerPos1Int1) ? (getColorFromResource(mboundView5, R.color.colorPrimary)) : (getColorFromResource(mboundView5, R.color.white)));
                // read model.pagerPos == 1 ? @color/colorPrimary : @color/white
                modelPagerPos1TextColor = ((modelPagerPos1Int1) ? (getColorFromResource(mboundView6, R.color.colorPrimary)) : (getColorFromResource(mboundView6, R.color.white)));
                // read model.pagerPos == 1 ? @drawable/tab_selector_selected : @drawable/tab_selector_un_selected
                modelPagerPos1Background = ((modelPagerPos1Int1) ? (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.tab_selector_selected)) : (AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.tab_selector_un_selected)));
                // read model.pagerPos == 0 ? 0 : 8
                modelPagerPos0TextVisibility = (modelPagerPos0Int0) ? (0) : (8);
                // read model.pagerPos == 0 ? @color/colorPrimary : @color/white
                modelPagerPos0IconTint = ((modelPagerPos0Int0) ? (getColorFromResource(mboundView2, R.color.colorPrimary)) : (getColorFromResource(mboundView2, R.color.white)));
                // read model.pagerPos == 0 ? @drawable/tab_selector_selected : @drawable/tab_selector_un_selected
                modelPagerPos0Background = ((modelPagerPos0Int0) ? (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.tab_selector_selected)) : (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.tab_selector_un_selected)));
                // read model.pagerPos == 0 ? @color/colorPrimary : @color/white
                modelPagerPos0TextColor = ((modelPagerPos0Int0) ? (getColorFromResource(mboundView3, R.color.colorPrimary)) : (getColorFromResource(mboundView3, R.color.white)));
            }
        // Worked case: pagerPos 1 gives the second tab tab_selector_selected, a colorPrimary icon
        // tint and text colour, and a visible label (0). The first tab then gets
        // tab_selector_un_selected, white tint and text, and a label hidden with 8 (gone). A
        // pagerPos of 2 leaves both tabs unselected with both labels hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, modelPagerPos0Background);
            this.mboundView3.setTextColor(modelPagerPos0TextColor);
            this.mboundView3.setVisibility(modelPagerPos0TextVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, modelPagerPos1Background);
            this.mboundView6.setTextColor(modelPagerPos1TextColor);
            this.mboundView6.setVisibility(modelPagerPos1TextVisibility);
            // Image tint is applied only on SDK 21 and above. On older devices the icons keep
            // their existing tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelPagerPos0IconTint));
                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelPagerPos1IconTint));
            }
        }
        // Runs outside the mask check, so the toolbar's pending bindings execute on every pass of
        // this binding.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
