/*
 * Drives a floating fan-and-temperature control. It shows a logo view plus left and right
 * slide-out menus, each with a temperature readout and a radio group of fan-speed buttons. A user
 * tap on either side's button is copied into the other side's group, reported to the
 * IOnItemClicked listener, and reflected in the fan icon on all three views. Callers push state in
 * with setTempData, setTempUnitType and setFanMode, which redraw whatever views have already been
 * inflated.
 */
package com.elmetor.libcommon.view.floatdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.entity.TempAndFanMode;

import java.math.BigDecimal;

public class FloatMenuButton extends BaseFloatDailog {

    private static final String HIGH_SPEED_STR ="High\nSpeed";
    private static final String MED_SPEED_STR = "Med\nSpeed";

    private ImageView mIvIconFanMode,mIvLeftFanMode,mIvRightFanMode;
    private TextView mTvIconTemp,mTvIconTempUnit;
    private TextView mTvLeftTemp,mTvLeftTempUnit;
    private TextView mTvRightTemp,mTvRightTempUnit;
    private RadioGroup rgLeftView, rgRightView;
    private RadioButton left_rbAuto,left_rbHighSpeed,left_rbMiddleSpeed,left_rbLowSpeed,left_rbOff;
    private RadioButton right_rbAuto,right_rbHighSpeed,right_rbMiddleSpeed,right_rbLowSpeed,right_rbOff;
    IOnItemClicked itemClickedListener;
    /**
     * Marker meaning no temperature has been set yet; setTempText shows "--" while mTemp still
     * holds it.
     */
    private int mTemp = -1000;
    private static final int MENU_LEFT_VIEW = 0;
    private static final int MENU_RIGHT_VIEW = 1;

    // 0 = Celsius, 1 = Fahrenheit
    private int mTempUnitType = 0;
    /**
     * itemClickedListener is called without null checks from clicks, opens and closes, so it must
     * not be null.
     */
    public FloatMenuButton(Context mContext, int menuType, IOnItemClicked itemClickedListener) {
        super(mContext, menuType);
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    protected View getLeftView(LayoutInflater inflater, View.OnTouchListener leftToucListener) {
        // Both menu layouts use the same rb_* ids, which is what lets a click on one side check
        // the matching button on the other side by id.
        View leftContentView = inflater.inflate(R.layout.layout_menu_left,null);
        rgLeftView = leftContentView.findViewById(R.id.rg_left_view);
        mIvLeftFanMode = leftContentView.findViewById(R.id.iv_fan_mode);
        mTvLeftTemp = leftContentView.findViewById(R.id.tv_temp);
        mTvLeftTempUnit = leftContentView.findViewById(R.id.tv_temp_unit);
        left_rbAuto = leftContentView.findViewById(R.id.rb_auto);
        left_rbHighSpeed = leftContentView.findViewById(R.id.rb_high_speed);
        left_rbMiddleSpeed = leftContentView.findViewById(R.id.rb_middle_speed);
        left_rbLowSpeed = leftContentView.findViewById(R.id.rb_low_speed);
        left_rbOff = leftContentView.findViewById(R.id.rb_off);
        // Indices passed here are the fan-mode codes used by setFanMode: auto 1, high 2, low 3,
        // off 4, middle 5.
        setViewOnClickEvent(left_rbAuto, left_rbAuto.getId(),MENU_LEFT_VIEW,1);
        setViewOnClickEvent(left_rbHighSpeed, left_rbHighSpeed.getId(),MENU_LEFT_VIEW,2);
        setViewOnClickEvent(left_rbMiddleSpeed, left_rbMiddleSpeed.getId(),MENU_LEFT_VIEW,5);
        setViewOnClickEvent(left_rbLowSpeed, left_rbLowSpeed.getId(),MENU_LEFT_VIEW,3);
        setViewOnClickEvent(left_rbOff, left_rbOff.getId(),MENU_LEFT_VIEW,4);
        // Reapplied here because an earlier setMenuType call returns early while this side's
        // buttons are still null.
        setMenuType(mMenuType);
        return leftContentView;
    }

    @Override
    protected View getRightView(LayoutInflater inflater, View.OnTouchListener rightToucListener) {
        View rightContentView = inflater.inflate(R.layout.layout_menu_right,null);
        rgRightView = rightContentView.findViewById(R.id.rg_right_view);
        mIvRightFanMode = rightContentView.findViewById(R.id.iv_fan_mode);
        mTvRightTemp = rightContentView.findViewById(R.id.tv_temp);
        mTvRightTempUnit = rightContentView.findViewById(R.id.tv_temp_unit);
        right_rbAuto = rightContentView.findViewById(R.id.rb_auto);
        right_rbHighSpeed = rightContentView.findViewById(R.id.rb_high_speed);
        right_rbMiddleSpeed = rightContentView.findViewById(R.id.rb_middle_speed);
        right_rbLowSpeed = rightContentView.findViewById(R.id.rb_low_speed);
        right_rbOff = rightContentView.findViewById(R.id.rb_off);
        setViewOnClickEvent(right_rbAuto, right_rbAuto.getId(),MENU_RIGHT_VIEW,1);
        setViewOnClickEvent(right_rbHighSpeed, right_rbHighSpeed.getId(),MENU_RIGHT_VIEW,2);
        setViewOnClickEvent(right_rbMiddleSpeed, right_rbMiddleSpeed.getId(),MENU_RIGHT_VIEW,5);
        setViewOnClickEvent(right_rbLowSpeed, right_rbLowSpeed.getId(),MENU_RIGHT_VIEW,3);
        setViewOnClickEvent(right_rbOff, right_rbOff.getId(),MENU_RIGHT_VIEW,4);
        setMenuType(mMenuType);
        return rightContentView;
    }

    // Shows only the fan speed buttons available for the given menu type
    public void setMenuType(int mMenuType){
        RadioButton btnAuto1,btnHigh1,btnMed1,btnLow1,btnOff1;
        if (mHintLocation == 0){
            btnAuto1 = left_rbAuto;
            btnHigh1 = left_rbHighSpeed ;
            btnMed1 = left_rbMiddleSpeed;
            btnLow1 = left_rbLowSpeed;
            btnOff1 = left_rbOff;
        }else {
            btnAuto1 = right_rbAuto;
            btnHigh1 = right_rbHighSpeed;
            btnMed1 = right_rbMiddleSpeed;
            btnLow1 = right_rbLowSpeed;
            btnOff1 = right_rbOff;
        }

        if (btnAuto1 == null || btnHigh1 == null || btnMed1 == null || btnLow1 == null || btnOff1 == null){
            return;
        }

        this.mMenuType = mMenuType;
        switch (mMenuType){
            case 1:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.VISIBLE);
                btnMed1.setVisibility(View.GONE);
                btnLow1.setVisibility(View.VISIBLE);
                btnOff1.setVisibility(View.VISIBLE);
                break;
            case 2:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.GONE);
                btnMed1.setVisibility(View.VISIBLE);
                btnLow1.setVisibility(View.GONE);
                btnOff1.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.VISIBLE);
                btnMed1.setVisibility(View.GONE);
                btnLow1.setVisibility(View.GONE);
                btnOff1.setVisibility(View.VISIBLE);
                break;
            case 4:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.VISIBLE);
                btnMed1.setVisibility(View.GONE);
                btnLow1.setVisibility(View.VISIBLE);
                btnOff1.setVisibility(View.GONE);
                break;
            case 5:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.VISIBLE);
                btnMed1.setVisibility(View.VISIBLE);
                btnLow1.setVisibility(View.GONE);
                btnOff1.setVisibility(View.VISIBLE);
                break;
            case 6:
                btnAuto1.setVisibility(View.VISIBLE);
                btnHigh1.setVisibility(View.GONE);
                btnMed1.setVisibility(View.GONE);
                btnLow1.setVisibility(View.GONE);
                btnOff1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Wires one radio button so that a tap mirrors the selection and reports btnIndex. For
     * example, tapping left "low" checks rb_low_speed in rgRightView, calls onItemClick(3) and
     * then setFanMode(3, true).
     */
    private void setViewOnClickEvent(RadioButton rb, int viewId, int view, int btnIndex) {
        rb.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            // Programmatic check() calls, from the mirroring below or from setFanMode, fire this
            // listener with isPressed false. Returning here keeps them from reporting a click
            // again or looping between the two groups.
            if(!compoundButton.isPressed()) {
                return;
            }
            if(isCheck) {
               if (view == MENU_LEFT_VIEW){
                   // The comparison skips a redundant check() when the other group already has
                   // this id selected.
                   if (rgRightView.getCheckedRadioButtonId() != viewId){
                       rgRightView.check(viewId);
                   }
               }else {
                   if (rgLeftView.getCheckedRadioButtonId() != viewId){
                       rgLeftView.check(viewId);
                   }
               }
            }

            itemClickedListener.onItemClick(btnIndex);
            // Passing true updates only the icons, since both groups already hold the new
            // selection.
            setFanMode(btnIndex,true);
        });
    }

    @Override
    protected View getLogoView(LayoutInflater inflater) {
        View iconView = inflater.inflate(R.layout.layout_menu_icon, null);
        mIvIconFanMode = iconView.findViewById(R.id.iv_fan_mode);

        mTvIconTemp = iconView.findViewById(R.id.tv_temp);
        mTvIconTempUnit = iconView.findViewById(R.id.tv_temp_unit);
        return iconView;
    }

    @Override
    protected void resetLogoViewSize(int hintPosition, View logoView) {
        // Clears any running animation and puts translation and scale back to identity, so the
        // logo returns to its resting look whatever hintPosition is.
        logoView.clearAnimation();;
        logoView.setTranslationX(0);
        logoView.setScaleX(1);
        logoView.setScaleY(1);
    }

    @Override
    public void leftViewOpened(View view) {
        // Notifies the listener first, then re-applies the stored menu type in case this side was
        // inflated after the last setMenuType call.
        itemClickedListener.onExpand();
        setMenuType(mMenuType);
    }

    @Override
    public void rightViewOpened(View view) {
        itemClickedListener.onExpand();
        setMenuType(mMenuType);
    }

    @Override
    public void leftOrRightViewClosed(View view) {
        // Both sides report closing through the same onClose callback.
        itemClickedListener.onClose();
    }

    /**
     * Only the temperature is read from autoTemp; the fan mode and isFromPopView are not used
     * here.
     */
    public void setTempAndFanMode( TempAndFanMode autoTemp,boolean isFromPopView){
        setTempData(autoTemp.getTemp());
    }

    public void setTempData(int temp) {
        // The Celsius value is kept in mTemp so that a later unit change can convert it again.
        mTemp = temp;
        if (mTempUnitType == 1){
           // Fahrenheit is temp × 1.8 rounded half-up to a whole number, plus 32. For example, 21
           // gives 37.8, which rounds to 38, giving 70; 25 gives 45 + 32 = 77.
           temp =  (int) (new BigDecimal(temp*1.8f).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() + 32);
        }
        setTempText(temp);
    }

    /**
     * Maps a fan-mode code to an icon; any code other than 2–5, including 1, falls to auto. When
     * isFromPopView is false it also checks the matching button in both groups, so both menus must
     * already be inflated. The icon is then set on all three views, which must also exist.
     */
    public void setFanMode(int fanMode,boolean isFromPopView){
        Drawable drawable;
     switch (fanMode){
         case 2://高速
             drawable = getContext().getResources().getDrawable( com.elmetor.libres.R.mipmap.icon_fan_high,null);
             if (!isFromPopView){
                 rgRightView.check(R.id.rb_high_speed);
                 rgLeftView.check(R.id.rb_high_speed);
             }
             break;
         case 4:
             drawable = getContext().getResources().getDrawable( com.elmetor.libres.R.mipmap.icon_fan_medium_speed,null);
             if (!isFromPopView){
                 rgRightView.check(R.id.rb_off);
                 rgLeftView.check(R.id.rb_off);
             }
             break;
         case 3://低速
             drawable = getContext().getResources().getDrawable( com.elmetor.libres.R.mipmap.icon_fan_low,null);
             if (!isFromPopView){
                 rgRightView.check(R.id.rb_low_speed);
                 rgLeftView.check(R.id.rb_low_speed);
             }
             break;
         case 5:
             drawable = getContext().getResources().getDrawable( com.elmetor.libres.R.mipmap.icon_fan_mute,null);
             if (!isFromPopView){
                 rgRightView.check(R.id.rb_middle_speed);
                 rgLeftView.check(R.id.rb_middle_speed);
             }
             break;
         default://自动
             drawable = getContext().getResources().getDrawable( com.elmetor.libres.R.mipmap.icon_fan_auto,null);
             if (!isFromPopView){
                 rgRightView.check(R.id.rb_auto);
                 rgLeftView.check(R.id.rb_auto);
             }
             break;
     }
        // Runs for every code, so the icon is refreshed whether or not the radio groups were
        // touched.
        setDataByView(drawable);
    }

    private void setDataByView(Drawable drawable){
        mIvIconFanMode.setImageDrawable(drawable);
        mIvRightFanMode.setImageDrawable(drawable);
        mIvLeftFanMode.setImageDrawable(drawable);
    }

    private void setTempText(int temp){
        // Returns without drawing if any readout is not inflated yet. mTemp is already stored, so
        // the next setTempData or setTempUnitType call shows it.
        if (mTvIconTemp == null || mTvLeftTemp == null || mTvRightTemp == null){
            return;
        }
        // The check uses mTemp, not temp, because a converted marker value is no longer -1000.
        // That way "--" is still shown in Fahrenheit.
        String tempText = mTemp == -1000?"--":temp+"";
        mTvIconTemp.setText(tempText);
        mTvLeftTemp.setText(tempText);
        mTvRightTemp.setText(tempText);
    }

    public int getTempUnitType() {
        return mTempUnitType;
    }

    /**
     * Converts the stored Celsius value the same way as setTempData, redraws the numbers, then
     * updates the unit labels. The labels are skipped if any of them is not inflated yet.
     */
    public void setTempUnitType(int mTempUnitType){
        this.mTempUnitType = mTempUnitType;
        int temp = mTemp;
        if (mTempUnitType == 1){
            temp =  (int) (new BigDecimal(temp*1.8f).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() + 32);
        }
        setTempText(temp);
        if (mTvIconTempUnit == null || mTvLeftTempUnit == null || mTvRightTempUnit == null){
            return;
        }
        // 0 selects the Celsius sign; any other value shows the Fahrenheit sign.
        String unitText = mTempUnitType == 0 ? "℃" : "℉";
        mTvLeftTempUnit.setText(unitText);
        mTvRightTempUnit.setText(unitText);
        mTvIconTempUnit.setText(unitText);
    }

    @Override
    protected void onDestoryed() {
        // Dismisses only when isApplictionDialog() is true and the dialog's context is an
        // Activity.
        if (isApplictionDialog() && getContext() instanceof Activity){
            dismiss();
        }
    }

    /**
     * Callbacks to the owner: onItemClick receives the fan-mode code (1–5), not a list position,
     * and onExpand and onClose report a side menu opening or closing.
     */
    public interface IOnItemClicked{
        void onItemClick(int position);
        void onExpand();
        void onClose();
    }
}
