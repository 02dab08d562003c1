/*
 * Declares one deprecated callback that receives a Context, the Glide instance and its Registry so
 * an implementation can register components.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
    void registerComponents(Context context, Glide glide, Registry registry);
}
