package n3;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

/** Stand-in name: Glide's MultiTransformation (the transformations applied in order). */
public class j_2<T> extends MultiTransformation<T> {
    @SafeVarargs
    public j_2(Transformation<T>... transformations) {
        super(transformations);
    }
}
