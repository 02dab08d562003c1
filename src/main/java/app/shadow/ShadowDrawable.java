/*
 * Draws a rounded rectangle or circle with a soft drop shadow, filled with one color or a
 * left-to-right gradient. obtain reads the look from XML attributes into the nested Builder, which
 * creates the drawable. setBounds works out the shape's rectangle, and draw paints the shadow
 * first and the fill over it. setBounds has to run before draw because shadowRect is created only
 * there.
 */
package app.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.xuexiang.xui.R;
import com.xuexiang.xui.utils.ResUtils;

public class ShadowDrawable extends Drawable {

    /**
     * Blur radius in pixels; setBounds insets the shape by this much on every side.
     */
    public int shadowRadius;
    public int shapeRadius;
    /**
     * 0 draws a rounded rectangle; any other value draws a circle.
     */
    public int shapeType;
    public int offsetX;
    public int offsetY;
    /**
     * One entry gives a solid fill; two or more give a horizontal gradient.
     */
    public int[] gradientColors;
    public Paint shadowPaint;
    public Paint fillPaint;
    public RectF shadowRect;

    public static ShadowDrawable obtain(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowDrawable);
        int shadowRadius = typeArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shadowRadius, ResUtils.getDimensionPixelSize(R.dimen.default_sd_shadow_radius));
        int shadowColor = typeArray.getColor(R.styleable.ShadowDrawable_sd_shadowColor, Builder.DEFAULT_SHADOW_COLOR);
        int shapeType = typeArray.getInt(R.styleable.ShadowDrawable_sd_shapeType, 0);
        int shapeRadius = typeArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shapeRadius, ResUtils.getDimensionPixelSize(R.dimen.default_sd_shape_radius));
        int offsetX = typeArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_offsetX, 0);
        int offsetY = typeArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_offsetY, 0);
        int bgColor = typeArray.getColor(R.styleable.ShadowDrawable_sd_bgColor, ResUtils.getColor(R.color.xui_config_color_white));
        int secondBgColor = typeArray.getColor(R.styleable.ShadowDrawable_sd_secondBgColor, -1);
        boolean hasSecondBgColor = typeArray.hasValue(R.styleable.ShadowDrawable_sd_secondBgColor);
        typeArray.recycle();

        Builder builder = new Builder()
                .setShapeType(shapeType)
                .setShapeRadius(shapeRadius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY);

        // A gradient is used only when the second color attribute is present, so a white second
        // color still gives a gradient.
        if (hasSecondBgColor) {
            builder.setGradientColors(new int[]{bgColor, secondBgColor});
        } else {
            builder.setBgColor(bgColor);
        }
        return builder.build();
    }

    /**
     * The shadow color is not kept in a field; it only goes into the shadow paint's shadow layer.
     */
    public ShadowDrawable(int shapeType, int[] gradientColors, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        this.shapeType = shapeType;
        this.gradientColors = gradientColors;
        this.shapeRadius = shapeRadius;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);

        // With a transparent color, drawing with this paint shows only its shadow, blurred by
        // shadowRadius and shifted by the offsets.
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // 刷新渐变色
        if (gradientColors != null) {
            // The fill is rebuilt on each draw so the gradient spans the current shadowRect; the
            // one-entry array left by setBgColor sets a plain color.
            if (gradientColors.length == 1) {
                fillPaint.setColor(gradientColors[0]);
            } else {
                // The gradient runs from the shape's left edge to its right edge at one y, so
                // colors change only horizontally.
                fillPaint.setShader(new LinearGradient(shadowRect.left,
                        shadowRect.height() / 2.0f, shadowRect.right, shadowRect.height() / 2.0f,
                        gradientColors, null, Shader.TileMode.CLAMP));
            }
        }

        // The shadow is drawn first so the fill lands on top of it.
        if (shapeType == 0) {
            canvas.drawRoundRect(shadowRect, shapeRadius, shapeRadius, shadowPaint);
            canvas.drawRoundRect(shadowRect, shapeRadius, shapeRadius, fillPaint);
        } else {
            // The circle uses half the smaller side: a 168 by 68 rect gives radius 34 around its
            // center.
            canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(), Math.min(shadowRect.width(), shadowRect.height()) / 2, shadowPaint);
            canvas.drawCircle(shadowRect.centerX(), shadowRect.centerY(), Math.min(shadowRect.width(), shadowRect.height()) / 2, fillPaint);
        }
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets by shadowRadius and shifts against the offset so the shifted shadow stays inside
        // the bounds. With bounds 0,0,200,100, radius 16 and offsets 4,8, the rect is 12,8,180,76
        // and its shadow lands at 16,16,184,84, which leaves 16 pixels for the blur on every side.
        shadowRect = new RectF(left + shadowRadius - offsetX,
                top + shadowRadius - offsetY,
                right - shadowRadius - offsetX,
                bottom - shadowRadius - offsetY);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha, like the color filter below, goes to the shadow paint.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    //******************************** Builder ********************************//

    public static class Builder {

        /**
         * Partly transparent black, used when no shadow color is given.
         */
        public static final int DEFAULT_SHADOW_COLOR = Color.parseColor("#4d000000");

        public int shapeType = 0;
        public int shapeRadius = 10;
        public int shadowColor = DEFAULT_SHADOW_COLOR;
        public int shadowRadius = 16;
        public int offsetX = 0;
        public int offsetY = 0;
        /**
         * One-entry array so setBgColor can write a solid color into index 0; setGradientColors
         * replaces the array outright.
         */
        public int[] gradientColors = new int[1];

        public Builder setShapeType(int shapeType) {
            this.shapeType = shapeType;
            return this;
        }

        public Builder setShapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.gradientColors[0] = bgColor;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setGradientColors(int[] gradientColors) {
            this.gradientColors = gradientColors;
            return this;
        }

        public ShadowDrawable build() {
            // The builder's color array is passed without a copy, so a later setBgColor on this
            // builder also changes drawables it already built.
            return new ShadowDrawable(shapeType, gradientColors, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        }
    }
}
