/*
 * A reusable title bar that inflates the common_title_bar layout into itself and offers setters
 * for its left button, two right buttons, center title, right title and left/right images. Both
 * constructors call initView, which fills every view field the setters use, so it must run before
 * any setter. The icon setters share one sizing rule: the drawable gets the height returned by
 * ScreenUtils.dipTopx(context, 20), and its width is scaled to keep its proportions. Click
 * listeners go straight to the child views, and destoryView and setRightDestory only clear text.
 */
package com.vellavex.hhcrelease.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;

/**
 *
 * description 顶部导航栏
 *
 */
public class TitleBarView extends RelativeLayout {

    /**
     * Used for resource lookups (colors, drawables) in the setters after construction.
     */
    private Context mContext;
    private ImageView imageLeft, imageRight;// 左、右图片
    private TextView rightTitle, tv_center;// 导航条右标题、中间的通用标题
    private TextView btnRight;// 右边按钮
    private TextView btnRightTwo;// 右边按钮
    private Button btnLeft;
    /**
     * The bar's root container from the layout; setTitleBackground colors it rather than this
     * RelativeLayout.
     */
    private View view;

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public TitleBarView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout's children to this RelativeLayout, so
        // the findViewById calls below find them; the casts assume the layout's view types match.
        LayoutInflater.from(mContext).inflate(R.layout.common_title_bar, this);
        view = findViewById(R.id.title_bars);

        btnLeft = (Button) findViewById(R.id.title_btn_left);
        btnRight = (TextView) findViewById(R.id.title_btn_right);
        btnRightTwo = (TextView) findViewById(R.id.title_btn_right_tow);
        tv_center = (TextView) findViewById(R.id.title_txt);
        imageLeft = (ImageView) findViewById(R.id.title_image_left);

        rightTitle = (TextView) findViewById(R.id.title_textView_right);
        imageRight = (ImageView) findViewById(R.id.title_image_right);
    }

    public void setTitleBackground(int cId) {
        // cId is a color resource id, not a color value; it is resolved through the context's
        // resources.
        view.setBackgroundColor(mContext.getResources().getColor(cId));
    }

    /**
     * description 设置标题左边图片
     */
    public void setLeftIamge(int icon) {
        // The cast needs a bitmap-based drawable; any other drawable type throws
        // ClassCastException here.
        BitmapDrawable img = (BitmapDrawable) mContext.getResources().getDrawable(
                icon);
        int height = ScreenUtils.dipTopx(mContext, 20);
        // Width keeps the aspect ratio at the target height; e.g. a 60x30 drawable with a height
        // of 40 gives 60*40/30 = 80. Multiplying first limits integer truncation, and an intrinsic
        // height of 0 throws ArithmeticException.
        int width = img.getIntrinsicWidth() * height
                / img.getIntrinsicHeight();
        img.setBounds(0, 0, width, height);
        imageLeft.setImageBitmap(img.getBitmap());
    }

    /**
     * description 设置标题左边图标是否显示
     *
     * @param b
     * @Title: setLeftImageVisibility
     */
    public void setLeftImageVisibility(boolean b) {
        // Only switches between VISIBLE and GONE; an INVISIBLE image is left as it is in both
        // cases.
        if (b) {
            if (imageLeft.getVisibility() == View.GONE)
                imageLeft.setVisibility(View.VISIBLE);
        } else {
            if (imageLeft.getVisibility() == View.VISIBLE)
                imageLeft.setVisibility(View.GONE);
        }
    }

    /**
     * 通用Title显示
     */
    public void setCommonTitle(int LeftVisibility, int rightVisibility, int right2Visibility, int titleVisibility) {
        // Each argument is a View visibility constant (VISIBLE, INVISIBLE or GONE); the right
        // title and both images are not touched.
        btnLeft.setVisibility(LeftVisibility);
        btnRight.setVisibility(rightVisibility);
        btnRightTwo.setVisibility(right2Visibility);
        tv_center.setVisibility(titleVisibility);
    }

    /**
     * 通用左按钮
     *
     * @param id
     */
    public void setBtnLeft(int icon, int id) {
        Drawable img = mContext.getResources().getDrawable(
                icon);
        int height = ScreenUtils.dipTopx(mContext, 20);
        int width = img.getIntrinsicWidth() * height
                / img.getIntrinsicHeight();

        // setCompoundDrawables draws the drawable at its bounds, so they must be set first; the
        // icon goes on the left of the string resource text.
        img.setBounds(0, 0, width, height);
        btnLeft.setText(id);
        btnLeft.setCompoundDrawables(img, null, null, null);
    }

    public void setBtnLeft(int txt) {
        btnLeft.setText(txt);
    }

    public void setBtnLeft(String txt) {
        btnLeft.setText(txt);
    }

    public void setBtnLeftColor(int color) {
        btnLeft.setTextColor(getResources().getColor(color));
    }

    /**
     * description 设置标题右边按钮属性
     *
     * @param id
     */
    public void setBtnRight(int icon, int id) {
        Drawable img = mContext.getResources().getDrawable(
                icon);
        int height = ScreenUtils.dipTopx(mContext, 20);
        int width = img.getIntrinsicWidth() * height
                / img.getIntrinsicHeight();

        img.setBounds(0, 0, width, height);
        btnRight.setText(id);
        // Same sizing as setBtnLeft, but the icon sits to the right of the text.
        btnRight.setCompoundDrawables(null, null, img, null);
    }

    public void setBtnRight(int id) {
        btnRight.setText(id);
        // Clearing the compound drawables removes an icon set by the two-argument overload,
        // leaving text only.
        btnRight.setCompoundDrawables(null, null, null, null);
    }

    /**
     * description 设置标题右边2按钮属性
     *
     * @param id
     */
    public void setBtnRightTwo(int icon, int id) {
        Drawable img = mContext.getResources().getDrawable(
                icon);
        int height = ScreenUtils.dipTopx(mContext, 20);
        int width = img.getIntrinsicWidth() * height
                / img.getIntrinsicHeight();

        img.setBounds(0, 0, width, height);
        btnRightTwo.setText(id);
        btnRightTwo.setCompoundDrawables(null, null, img, null);
    }

    /**
     * description 设置标题右边2按钮属性
     *
     * @param id
     */
    public void setBtnRightTwo(int id) {
        // Unlike setBtnRight(int), this keeps any icon set earlier by setBtnRightTwo(int, int).
        btnRightTwo.setText(id);
    }

    public void setBtnRightTwo(String txt) {
        btnRightTwo.setText(txt);
    }

    /**
     * description 设置标题布局内容
     *
     * @param id
     */
    public void setTitleText(int id) {
        tv_center.setText(id);
    }

    public void setTitleText(String txt) {
        tv_center.setText(txt);
    }

    public TextView getTitleView() {
        // Returns the live center TextView, so callers can change it beyond what these setters
        // offer.
        return tv_center;
    }

    /**
     * 设置标题文本颜颜色
     *
     * @param corlorId
     */
    public void setTitleTextColor(int corlorId) {
        tv_center.setTextColor(mContext.getResources().getColor(corlorId));
    }

    /**
     * 外部加左边图标点击监听
     *
     * @param listener
     */
    public void setImageLeftOnClickListener(OnClickListener listener) {
        imageLeft.setOnClickListener(listener);
    }

    /**
     * 外部加右边图标点击监听
     *
     * @param listener
     */
    public void setImageRightOnClickListener(OnClickListener listener) {
        imageRight.setOnClickListener(listener);
    }

    /**
     * 外部加左按钮事件
     *
     * @param listener
     */
    public void setBtnLeftOnclickListener(OnClickListener listener) {
        btnLeft.setOnClickListener(listener);
    }

    /**
     * 外部加右按钮事件
     *
     * @param listener
     */
    public void setBtnRightOnclickListener(OnClickListener listener) {
        btnRight.setOnClickListener(listener);
    }

    /**
     * 设置左图标不显示
     */
    public void setImageLeftVis() {
        // Same effect as setLeftImageVisibility(false): only a VISIBLE image becomes GONE, and an
        // INVISIBLE one stays.
        if (imageLeft.getVisibility() == View.VISIBLE)
            imageLeft.setVisibility(View.GONE);

    }

    /**
     * 外部加右2按钮事件
     *
     * @param listener
     */
    public void setBtnRightTwoOnclickListener(OnClickListener listener) {
        btnRightTwo.setOnClickListener(listener);
    }

    /**
     * description 设置标题布局内右标题
     *
     * @param content
     */
    public void setRightTitle(String content) {
        rightTitle.setText(content);
    }

    /**
     * 设置标题布局右标题字体颜颜色
     *
     * @param color
     */
    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(mContext.getResources().getColor(color));
    }

    /**
     * description 设置标题布局右边图片
     *
     * @param icon
     */
    public void setRightIamge(int icon) {

        Drawable img = mContext.getResources().getDrawable(
                icon);

        int height = ScreenUtils.dipTopx(mContext, 20);
        int width = img.getIntrinsicWidth() * height
                / img.getIntrinsicHeight();
        img.setBounds(0, 0, width, height);
        // The drawable is set as the ImageView's background, not its image content, so it sits
        // behind any src from the layout.
        imageRight.setBackgroundDrawable(img);
    }

    public void destoryView() {
        // Clears only the text of the buttons and center title; the right title, images, icons and
        // listeners stay.
        btnLeft.setText(null);
        btnRight.setText(null);
        btnRightTwo.setText(null);
        tv_center.setText(null);
    }

    /* 右边按钮 */
    public void setRightDestory() {
        // Clears the text of both right buttons, leaving their icons and listeners.
        btnRight.setText(null);
        btnRightTwo.setText(null);
    }

}
