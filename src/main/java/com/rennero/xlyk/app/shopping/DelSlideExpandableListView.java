/*
 * Makes an expandable list whose rows can be dragged left to reveal a delete area deleteWidth
 * pixels wide. The view is its own touch listener, so onTouch sees each event first and feeds a
 * GestureDetector, whose onDown and onScroll record the pressed row and drag its ScrollLinerLayout
 * child. On release, onTouch uses the travel distance to snap that row open or closed. Gesture
 * flags are cleared at the end of each gesture, and slidingLayout with isOpened tracks the one
 * open row.
 */
package com.rennero.xlyk.app.shopping;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import com.rennero.xlyk.R;

/**
 * 带删除动画效果的可展开ListView
 */
public class DelSlideExpandableListView extends ExpandableListView implements GestureDetector.OnGestureListener,
        View.OnTouchListener {
    public GestureDetector gestureDetector;
    public String logTag = "zhangsan";

    //删除按钮的宽度（单位：px）
    public int deleteWidth = 0;
    //是否有项目的删除图标被打开
    public boolean isOpened = false;
    //处于touch状态的项目位置
    public int touchedPosition;
    //down事件点X便宜位置
    public float downX;
    //当前处于打开状态的布局
    public ScrollLinerLayout slidingLayout = null;
    //是否处于通过touch操作滑动状态
    public boolean isSliding = false;
    //是否已经判断了滑动方向
    public boolean scrollDecided = false;
    //是否点击了已经打开的item
    public boolean clickOnOpenItem = false;
    //是否拦截touch事件
    public boolean interceptTouch = false;

    public DelSlideExpandableListView(Context context) {
        super(context);
        init(context);
    }

    public DelSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        gestureDetector = new GestureDetector(context, this);
        Resources resources = getResources();
        // 删除按钮宽度的尺寸资源
        deleteWidth = (int) resources.getDimension(R.dimen.delete_action_len);
        // Registering itself routes every event through onTouch before onTouchEvent runs.
        this.setOnTouchListener(this);
    }

    //重置滑动区域
    public void resetSlide(boolean isHasPostition) {
        // The row animates back when isHasPostition is false and jumps back when it is true;
        // slidingLayout is cleared, so the next drag picks its row again in onScroll.
        touchedPosition = -1;
        isOpened = false;
        if (slidingLayout != null) {
            if (!isHasPostition) {
                slidingLayout.smoothScrollTo(0);
                Log.e(logTag, "22");
            } else {
                slidingLayout.scrollTo(0, 0);
                Log.e(logTag, "11");
            }
            slidingLayout = null;
        }
        isSliding = false;
    }

    //关闭当前已经滑开的项目
    public void closeSlide() {
        resetSlide(false);
    }

    public void resetSlideNow() {
        resetSlide(true);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        downX = e.getX(); // 按下点的X值
        // pointToPosition gives -1 off any row, and the resulting negative index finds no child in
        // getChildAt, so no drag can start.
        int currentPosition = pointToPosition((int) e.getX(), (int) e.getY())
                - getFirstVisiblePosition(); // 当前点所在项目position
        if (isOpened) { // 如果有项目处于已经打开状态
            if (currentPosition != touchedPosition) { // 如果当前点击的不是打开项目
                // The rest of this gesture is swallowed in onTouch, and its release closes the
                // open row.
                interceptTouch = true;  //不再继续处理项目点击等操作事件
                return true;
            } else {
                clickOnOpenItem = true; // 标识点击了已打开的项目
            }
        }
        touchedPosition = currentPosition; // 当前选中的项目position
        isSliding = false; // 初始化状态首先重置滑动标识
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isSliding) { // 如果当前列表处于滑动状态
            //down的那一点X横坐标为起点，计算左滑的点距离，如果已打开的话加上删除按钮所占的宽度
            int scrollTo = (int) (downX - e2.getX());
            if (isOpened) {
                scrollTo += deleteWidth;
            }
            if (scrollTo >= 0 && scrollTo <= deleteWidth) {
                slidingLayout.scrollBy(scrollTo - slidingLayout.getScrollX(), 0);
            }
            return true;
        } else if (!scrollDecided) { // 没经过滑动判断
            // Decided once per gesture, because onTouch clears scrollDecided only on release; a
            // mostly vertical start leaves the row alone until the finger lifts.
            scrollDecided = true; // 标识经过了方向判断
            //如果X方向移动量大于Y方向
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                // 获取当前按下down事件所落在的View
                View view = getChildAt(touchedPosition);
                if (view instanceof ScrollLinerLayout) {
                    slidingLayout = (ScrollLinerLayout) view;
                    isSliding = true;
                    int scrollTo = (int) (downX - e2.getX());
                    if (isOpened) {
                        scrollTo += deleteWidth;
                    }
                    if (scrollTo >= 0 && scrollTo <= deleteWidth) {
                        // e1 is the down event, so this adds the travel since downX to the row's
                        // current offset.
                        slidingLayout.scrollBy((int) (e1.getX() - e2.getX()), 0);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            //拷贝现有临时变量作为参数
            final boolean touchOnOpenPosition = interceptTouch;
            final boolean beyondOpenItem = clickOnOpenItem;
            // 清空临时变量或标识
            scrollDecided = false;
            clickOnOpenItem = false;
            interceptTouch = false;
            if (touchOnOpenPosition) { // 如果当前Touch不在已打开的项目上
                closeSlide();
                return true;
            }
            int scrollTo = (int) (downX - event.getX());
            if (isSliding) {
                // Example with deleteWidth 200: a left drag of 100 px or more snaps the row open.
                if (scrollTo >= deleteWidth / 2) {
                    slidingLayout.smoothScrollTo(deleteWidth);
                    isOpened = true;
                    isSliding = false;
                    return true;
                }
            }
            // Reached for an open row dragged back to the right: a return of less than half the
            // width, such as 80 of 200, keeps it open, and more closes it.
            if (isOpened && isSliding) {
                if (scrollTo >= -deleteWidth / 2) {
                    slidingLayout.smoothScrollTo(deleteWidth);
                    isOpened = true;
                    isSliding = false;
                    return true;
                }
            }
            if (beyondOpenItem || isSliding) {
                closeSlide();
                return true;
            }
            closeSlide();
        }
        if (interceptTouch) {
            return true;
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //滑动中或有项目已打开时直接消费事件
        if (isSliding || isOpened) {
            // Stops the list from scrolling or firing item clicks while a row is being dragged or
            // stands open.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
