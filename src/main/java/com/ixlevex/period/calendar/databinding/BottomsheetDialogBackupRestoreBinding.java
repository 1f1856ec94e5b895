/*
 * Exposes the backup-and-restore bottom sheet's three card views, for drive restore, local restore
 * and taking a backup, as final fields set by the constructor. Static factories inflate
 * bottomsheet_dialog_backup_restore or attach to a view already inflated from it; the overloads
 * without a component use the default one and forward to the deprecated component-taking
 * overloads.
 */
package com.ixlevex.period.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.period.calendar.R;

public abstract class BottomsheetDialogBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView driveRestore;

  @NonNull
  public final CardView localRestore;

  @NonNull
  public final CardView takeBackups;

  /**
   * Protected, so a subclass builds it; the three cards are assigned once after the superclass
   * receives the root and field count.
   */
  protected BottomsheetDialogBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView driveRestore, CardView localRestore, CardView takeBackups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveRestore = driveRestore;
    this.localRestore = localRestore;
    this.takeBackups = takeBackups;
  }

  @NonNull
  public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetDialogBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<BottomsheetDialogBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_backup_restore, null, false, component);
  }

  public static BottomsheetDialogBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogBackupRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from bottomsheet_dialog_backup_restore for the cast to succeed.
    return (BottomsheetDialogBackupRestoreBinding)bind(component, view, R.layout.bottomsheet_dialog_backup_restore);
  }
}
