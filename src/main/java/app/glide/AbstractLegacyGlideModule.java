/*
 * Supplies an empty registerComponents so subclasses of the legacy module interface override only
 * the hooks they need.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class AbstractLegacyGlideModule implements LegacyGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
