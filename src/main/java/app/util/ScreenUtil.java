package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕工具类
 * <p>
 * Android 屏幕尺寸测量以寸为单位，一般我们英寸和像素换算公式为：
 * <p>
 * 像素 = 屏幕尺寸(英寸) * 像素密度
 * 像素密度就是像素of Per Inch的缩写，简称PPI。和 DPI（Dots Per Inch） - 点密度 密切相关。
 * <p>
 * 屏幕三个尺寸分辨率，屏幕宽度，屏幕高度，像素密度
 * <p>
 * 举个简单的例子，华为luna的屏幕分辨率：1080×1920 (FHD) ，我们按照1920来算，luna的屏幕尺寸是4.5英寸，像素密度 = 1920 / 4.5 = 426.7PPI。
 */
public class ScreenUtil {


    /**
     * 获取屏幕高度像素
     *
     * @param mContext mContext
     * @return
     */
    public static int getScreenHeight(Context mContext) {

        // 获取屏幕分辨率，就是屏幕的宽高
        //按分辨率来算的话，屏幕宽高像素值
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenHeight;

    }

    /**
     * 按行数布局计算单元格高度，这里按总行数为5行，一半为观察区域，另一半为渲染区域，按5行算
     * @param mContext
     * @return
     */
    public static int getCellHeight(Context mContext) {
        int h = getScreenHeight(mContext);
        int rb = h / 2;
        // h - h/2 gives the odd pixel to this half: h 1921 gives rb 960 and nr 961.
        int nr= h - rb;

        // The lower half is split into 3, then into 5 rows: h 1920 gives 960/3/5 = 64 px. Each
        // integer division truncates.
        return nr/3/5;
    }
    public static int getHalfCellHeight(Context mContext) {
        int h = getScreenHeight(mContext);
        int rb = h / 2;
        int nr= h - rb;

        // Half a cell: h 1920 gives 32 px.
        return nr/3/5/2;
    }
    public static int getThirdCellHeight(Context mContext) {
        int h = getScreenHeight(mContext);
        int rb = h / 2;
        int nr= h - rb;

        // A third of the lower half: h 1920 gives 320 px.
        return nr/3;
    }
 public static int getHalfScreenHeight(Context mContext) {
       int h = getScreenHeight(mContext);
        int rb = h / 2;
        int nr= h - rb;

        return nr;
    }



}
