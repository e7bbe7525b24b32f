/*
 * Binds the seven day-of-week checkboxes of merge_week_repeat_choose, a merge layout whose
 * children are added straight into a caller-supplied parent. The parent therefore serves as the
 * binding's root. inflate adds the children to the parent and then calls bind on that parent. bind
 * looks up each checkbox id in a fixed order and throws at the first one it cannot find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class MergeWeekRepeatChooseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox timerChooseWeekFri;

  @NonNull
  public final CheckBox timerChooseWeekMon;

  @NonNull
  public final CheckBox timerChooseWeekSat;

  @NonNull
  public final CheckBox timerChooseWeekSun;

  @NonNull
  public final CheckBox timerChooseWeekThu;

  @NonNull
  public final CheckBox timerChooseWeekTue;

  @NonNull
  public final CheckBox timerChooseWeekWed;

  private MergeWeekRepeatChooseBinding(@NonNull View rootView,
      @NonNull CheckBox timerChooseWeekFri, @NonNull CheckBox timerChooseWeekMon,
      @NonNull CheckBox timerChooseWeekSat, @NonNull CheckBox timerChooseWeekSun,
      @NonNull CheckBox timerChooseWeekThu, @NonNull CheckBox timerChooseWeekTue,
      @NonNull CheckBox timerChooseWeekWed) {
    this.rootView = rootView;
    this.timerChooseWeekFri = timerChooseWeekFri;
    this.timerChooseWeekMon = timerChooseWeekMon;
    this.timerChooseWeekSat = timerChooseWeekSat;
    this.timerChooseWeekSun = timerChooseWeekSun;
    this.timerChooseWeekThu = timerChooseWeekThu;
    this.timerChooseWeekTue = timerChooseWeekTue;
    this.timerChooseWeekWed = timerChooseWeekWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeWeekRepeatChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, and a merge layout cannot be inflated without a
    // parent to receive its children, so a null parent is rejected with NullPointerException up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the checkboxes become direct
    // children of parent.
    inflater.inflate(R.layout.merge_week_repeat_choose, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeWeekRepeatChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is Fri, Mon, Sat, Sun, Thu, Tue, Wed. If both Mon and Wed are absent, the
    // message names timerChooseWeekMon.
    missingId: {
      id = R.id.timerChooseWeekFri;
      CheckBox timerChooseWeekFri = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekFri == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekMon;
      CheckBox timerChooseWeekMon = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekMon == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekSat;
      CheckBox timerChooseWeekSat = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekSat == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekSun;
      CheckBox timerChooseWeekSun = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekSun == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekThu;
      CheckBox timerChooseWeekThu = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekThu == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekTue;
      CheckBox timerChooseWeekTue = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekTue == null) {
        break missingId;
      }

      id = R.id.timerChooseWeekWed;
      CheckBox timerChooseWeekWed = ViewBindings.findChildViewById(rootView, id);
      if (timerChooseWeekWed == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the container rather than a layout-owned
      // view.
      return new MergeWeekRepeatChooseBinding(rootView, timerChooseWeekFri, timerChooseWeekMon,
          timerChooseWeekSat, timerChooseWeekSun, timerChooseWeekThu, timerChooseWeekTue,
          timerChooseWeekWed);
    }
    // getResourceName turns the last id tried into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
