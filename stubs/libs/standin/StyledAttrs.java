// Shared by the stand-ins in stubs/libs (no library of its own): reads a custom view attribute
// from a layout by its name. The attributes are declared in the app's res/values/attrs.xml, so
// their ids are looked up by name in the app's package at run time.
package standin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StyledAttrs {
    private final Context context;
    private final AttributeSet attrs;

    public StyledAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    /** The attribute's value in the layout, or null when the layout or the app lacks it. */
    private TypedArray read(String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    public int getInt(String name, int fallback) {
        TypedArray a = read(name);
        if (a == null) {
            return fallback;
        }
        int value = a.getInt(0, fallback);
        a.recycle();
        return value;
    }

    public float getFloat(String name, float fallback) {
        TypedArray a = read(name);
        if (a == null) {
            return fallback;
        }
        float value = a.getFloat(0, fallback);
        a.recycle();
        return value;
    }

    public boolean getBoolean(String name, boolean fallback) {
        TypedArray a = read(name);
        if (a == null) {
            return fallback;
        }
        boolean value = a.getBoolean(0, fallback);
        a.recycle();
        return value;
    }

    public int getColor(String name, int fallback) {
        TypedArray a = read(name);
        if (a == null) {
            return fallback;
        }
        int value = a.getColor(0, fallback);
        a.recycle();
        return value;
    }

    public ColorStateList getColorStateList(String name) {
        TypedArray a = read(name);
        if (a == null) {
            return null;
        }
        ColorStateList value = a.getColorStateList(0);
        a.recycle();
        return value;
    }

    public float getDimension(String name, float fallback) {
        TypedArray a = read(name);
        if (a == null) {
            return fallback;
        }
        float value = a.getDimension(0, fallback);
        a.recycle();
        return value;
    }

    public Drawable getDrawable(String name) {
        TypedArray a = read(name);
        if (a == null) {
            return null;
        }
        Drawable value = a.getDrawable(0);
        a.recycle();
        return value;
    }

    public String getString(String name) {
        TypedArray a = read(name);
        if (a == null) {
            return null;
        }
        String value = a.getString(0);
        a.recycle();
        return value;
    }
}
