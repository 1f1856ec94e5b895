/*
 * Hosts a side navigation drawer whose entries drive the toolbar title or launch outside actions.
 * initMethods builds the drawer list and its adapter, then shows home, and the toolbar's drawer
 * image opens the drawer. A drawer tap first marks only that row as selected and refreshes the
 * list, then dispatches on the row's action id. Home, demo list and about update drawerPosition
 * and the toolbar model only when that screen is not already current. Rating, feedback, share and
 * the two policy links call AppConstants helpers, and every handled entry closes the drawer.
 * makeFragmentVisible is a separate public entry that swaps a fragment into the container after
 * clearing the back stack.
 */
package com.ixlevex.period.calendar.appBase.view.main;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.period.calendar.R;
import com.ixlevex.period.calendar.appBase.adapter.DrawerAdapter;
import com.ixlevex.period.calendar.appBase.baseClass.BaseActivityBinding;
import com.ixlevex.period.calendar.appBase.models.drawer.DrawerRowModel;
import com.ixlevex.period.calendar.appBase.models.toolbar.ToolbarModel;
import com.ixlevex.period.calendar.appBase.utils.AppConstants;
import com.ixlevex.period.calendar.appBase.utils.Constants;
import com.ixlevex.period.calendar.appBase.utils.OnRecyclerItemClick;
import com.ixlevex.period.calendar.databinding.ActivityMainDrawerBinding;

import java.util.ArrayList;

public class MainActivityDrawer extends BaseActivityBinding {

    private ActivityMainDrawerBinding binding;
    /**
     * Public and mutated by setToolbarAndMenu, so it must be created in setToolbar before openHome
     * or any drawer tap updates it.
     */
    public ToolbarModel toolbarModel;
    /**
     * The fragment last passed to makeFragmentVisible.
     */
    private Fragment currentFragment;

    /**
     * Holds the action id of the current screen, not a list index. It starts at -1, so the first
     * openHome always applies, and comparisons against it skip redundant toolbar updates.
     */
    public int drawerPosition = -1;

    public ArrayList<DrawerRowModel> drawerList;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_drawer);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);

        // Both callbacks return false, which leaves the SearchView's default handling in place;
        // the query text is not used here.
        binding.includedMainView.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void setOnClicks() {
        // Registers the activity itself, so the tap lands in onClick, which routes by view id.
        binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the drawer image is handled, and it only opens the drawer, never toggles it; other
        // ids fall through and are ignored.
        switch (view.getId()) {
            case R.id.imgDrawer:
                openCloseDrawer(true);
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The drawer list is built before openHome sets the initial title; openHome relies on
        // toolbarModel already existing from setToolbar.
        setDrawer();
        openHome();
    }

    //----------------------------------------------------------------------------------------------
    //                                         Set drawer
    //----------------------------------------------------------------------------------------------

    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }

    private void fillDrawerArray() {
        // Item type 2; action ids: 1 home, 2 rating, 3 feedback, 4 share, 5 about, 7 privacy policy, 8 terms, 9 demo list
        drawerList = new ArrayList<>();
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleHome), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_HOME, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleDemoList), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_DEMO_LIST, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleAbout), R.drawable.drawer_home, 2, Constants.DRAWER_ITEM_ABOUT, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_ratting, 2, Constants.DRAWER_ITEM_RATTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleFeedback), R.drawable.drawer_feedback, 2, Constants.DRAWER_ITEM_FEEDBACK, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 2, Constants.DRAWER_ITEM_SHARE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 2, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 2, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawerRecycler() {
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                // Only the position is used; the type argument is ignored.
                openFragment(pos);
            }
        }));
    }

    private void openFragment(int pos) {
        // Selection is set before dispatch, so the tapped row stays highlighted even for outside
        // actions such as share that do not change the screen.
        setDrawerSelection(pos);
        openFragmentUsingType(pos);
    }

    private void setDrawerSelection(int pos) {
        // Clearing every row before setting one keeps exactly one row selected. For example,
        // tapping index 3 after index 0 clears row 0 and sets row 3, and the full refresh then
        // redraws both rows.
        for (int i = 0; i < drawerList.size(); i++) {
            drawerList.get(i).setSelected(false);
        }
        drawerList.get(pos).setSelected(true);
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    // True for open, False for close
    private void openCloseDrawer(boolean isOpen) {
        // Checking the state first makes repeated calls no-ops. Closing uses closeDrawers, which
        // closes every open drawer, not only the start one.
        if (isOpen){
            if(!binding.drawerLayout.isDrawerOpen(Gravity.START))
                binding.drawerLayout.openDrawer(Gravity.START);
        }else {
            if(binding.drawerLayout.isDrawerOpen(Gravity.START))
                binding.drawerLayout.closeDrawers();
        }
    }

    private void openFragmentUsingType(int pos) {
        // Dispatch uses the row's action id rather than its index, so reordering drawerList does
        // not change what an entry does.
        int position = drawerList.get(pos).getConsPosition();
        switch (position) {
            case Constants.DRAWER_ITEM_HOME:
                // Tapping home while already home only closes the drawer; otherwise openHome
                // resets the title first.
                if (drawerPosition != Constants.DRAWER_ITEM_HOME)
                    openHome();
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_DEMO_LIST:
                if (drawerPosition != Constants.DRAWER_ITEM_DEMO_LIST) {
                    drawerPosition = Constants.DRAWER_ITEM_DEMO_LIST;
                    // This title is a literal string, unlike the resource-based titles of home and
                    // about.
                    setToolbarAndMenu("Demo list", false, false);
                }
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_ABOUT:
                if (drawerPosition != Constants.DRAWER_ITEM_ABOUT) {
                    drawerPosition = Constants.DRAWER_ITEM_ABOUT;
                    setToolbarAndMenu(getString(R.string.drawerTitleAbout), false, false);
                }
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_RATTING:
                // Rating, feedback and share leave drawerPosition unchanged, so the toolbar keeps
                // showing the current screen.
                AppConstants.showRattingDialog(this, "Support us by giving rate and your precious review !!\nIt will take few seconds only.", "https://play.google.com/store/apps/details?id=com.ixlevex.period.calendar");
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUsFeedback(this, "");
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                openCloseDrawer(false);
                break;
            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                // The link entries close the drawer before opening the URL, whereas the other
                // actions close it afterwards.
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    private void openHome() {
        // drawerPosition is updated before the toolbar, so later home taps see home as current and
        // skip this method.
        drawerPosition = Constants.DRAWER_ITEM_HOME;
        setToolbarAndMenu(getString(R.string.app_name), false, false);
    }

    public void setToolbarAndMenu(String title, boolean isMenuSearch, boolean isMenuProgress) {
        // The back arrow is hidden on every call; only the title and the search and progress menu
        // flags vary.
        toolbarModel.setBack(false);
        toolbarModel.setTitle(title);
        toolbarModel.setSearchMenu(isMenuSearch);
        toolbarModel.setProgressMenu(isMenuProgress);
    }

    public void makeFragmentVisible(Fragment fragment) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Passing null with POP_BACK_STACK_INCLUSIVE queues a pop of every back stack entry. The
        // replace below is not added to the back stack, so pressing back does not return to the
        // previous fragment.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        transaction.replace(R.id.frameContainer, fragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Delegates to the default back handling; the drawer gets no special closing step here.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
