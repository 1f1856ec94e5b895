/*
 * Shows the app's main screen as a two-column grid of action cards and runs the matching action
 * when a card is tapped. fillData builds dashboardList, and setRecycler hands that same list to
 * the adapter, so the list must be filled before the recycler is set up. A tap reports its adapter
 * position. openFragmentUsingType looks up that row's action id and dispatches on it: settings
 * opens a new activity, while rating, feedback, share and the two policy pages go through
 * AppConstants helpers. Home and demo list do nothing on this screen.
 */
package com.ixlevex.period.calendar.appBase.view.main;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.DashboardAdapter;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityRecyclerBinding;
import com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.ItemOffsetDecoration;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.appBase.view.SettingActivity;
import com.ixlevex.period.calendar.databinding.ActivityMainDashboardBinding;

import java.util.ArrayList;

public class MainActivityDashboard extends BaseActivityRecyclerBinding {

    /**
     * Created in setBinding; setToolbar and setRecycler both dereference it, so setBinding has to
     * run before them.
     */
    private ActivityMainDashboardBinding binding;
    private ToolbarModel toolbarModel;
    
    /**
     * The adapter holds this list and tap positions index into it, so rows must not be reordered
     * or removed without rebuilding the adapter.
     */
    public ArrayList<DrawerRowModel> dashboardList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_dashboard);
    }

    @Override
    protected void setToolbar() {
        // The toolbar here is fixed: the app name as title and the home flag set, bound once to
        // the included toolbar layout.
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.app_name));
        toolbarModel.setHome(true);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void fillData() {
        // Item type 2; action ids: 1 home, 2 rating, 3 feedback, 4 share, 6 setting, 7 privacy policy, 8 terms, 9 demo list
        dashboardList = new ArrayList<>();
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_HOME, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleDemoList), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_DEMO_LIST, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, 2, Constants.DRAWER_ITEM_SETTING, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, Constants.DRAWER_ITEM_RATTING, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 2, Constants.DRAWER_ITEM_FEEDBACK, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 2, Constants.DRAWER_ITEM_SHARE, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 2, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        dashboardList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 2, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    @Override
    protected void setRecycler() {
        // A span count of 2 puts two cards in each row, so the eight entries fill four rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffsetDash));
        binding.recycler.setAdapter(new DashboardAdapter(context, dashboardList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Only the position is used; the type argument from the adapter is ignored.
                openFragmentUsingType(pos);
            }
        }));
    }

    /**
     * These hooks have no work on this screen, because card taps arrive through the adapter
     * callback rather than through onClick.
     */
    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Maps the tapped position to its action id. A position outside dashboardList throws
     * IndexOutOfBoundsException from get.
     */
    private void openFragmentUsingType(int pos) {
        int position = dashboardList.get(pos).getConsPosition();
        switch (position) {
            // Demo list breaks without acting, and home has no case at all, so tapping either card
            // does nothing.
            case Constants.DRAWER_ITEM_DEMO_LIST:
                break;
            case Constants.DRAWER_ITEM_SETTING:
                // With FLAG_ACTIVITY_CLEAR_TOP, if SettingActivity is already in the task, the
                // activities above it are finished instead of another copy being stacked on top.
                startActivity(new Intent(context, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case Constants.DRAWER_ITEM_RATTING:
                AppConstants.showRattingDialog(this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUsFeedback(this, "");
                break;
            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

}
