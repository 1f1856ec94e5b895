/*
 * Holds the toolbar's flags and texts, which a layout reads through the generated BR ids. A screen
 * builds one model, then calls the setters for the parts it wants. Each setter stores the value
 * and passes the matching BR id to notifyPropertyChanged, and the binding then re-reads that
 * getter alone. Spinner, delete and the other-field properties have getters but no setters, so
 * they start and stay false or null.
 */
package com.ixlevex.period.calendar.appBase.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixlevex.period.calendar.BR;

/**
 * State of the shared toolbar: its title and which icons and fields show. Each setter notifies its
 * own property, so the toolbar binding updates only the views that depend on it. Properties the
 * screens never set keep their defaults (false, or no text).
 */
public class ToolbarModel extends BaseObservable {

    private boolean isHome;
    private boolean isBack;
    private String title;
    private boolean isSpinnerMenu;
    private boolean isSearchMenu;
    private boolean isProgressMenu;
    private boolean isShare;
    private boolean isAdd;
    private boolean isDelete;
    private boolean isOtherMenu;
    private String otherEtHint;
    private String otherEtText;
    private boolean isOtherEt;

    @Bindable
    public boolean isHome() {
        return isHome;
    }

    public void setHome(boolean home) {
        isHome = home;
        notifyPropertyChanged(BR.home);
    }

    @Bindable
    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
        notifyPropertyChanged(BR.back);
    }

    /**
     * Title starts null and changes only through setTitle.
     */
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return isSpinnerMenu;
    }

    @Bindable
    public boolean isSearchMenu() {
        return isSearchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        isSearchMenu = searchMenu;
        notifyPropertyChanged(BR.searchMenu);
    }

    @Bindable
    public boolean isProgressMenu() {
        return isProgressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        isProgressMenu = progressMenu;
        notifyPropertyChanged(BR.progressMenu);
    }

    @Bindable
    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
        notifyPropertyChanged(BR.share);
    }

    @Bindable
    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
        notifyPropertyChanged(BR.add);
    }

    @Bindable
    public boolean isDelete() {
        return isDelete;
    }

    @Bindable
    public boolean isOtherMenu() {
        return isOtherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        isOtherMenu = otherMenu;
        notifyPropertyChanged(BR.otherMenu);
    }

    /**
     * Both texts of the other field are only read here, so each keeps its null default.
     */
    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    @Bindable
    public boolean isOtherEt() {
        return isOtherEt;
    }
}
