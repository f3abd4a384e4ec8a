package b4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in name: Glide's RequestListener as the app implements it: a is onResourceReady (the
 * minifier made it void, every implementation returned false), b is onLoadFailed (its arguments
 * were dropped as unused). The real callbacks hand on to them, so Glide reaches the app's code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface e_2 extends RequestListener {
    void a(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);

    boolean b();

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        a(resource, model, target, dataSource, isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return b();
    }
}
