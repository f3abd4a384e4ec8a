package standins;

import android.content.Context;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's Play Store in-app review service, which the host lacks: the review
 * library's factory hands out the library's own FakeReviewManager (a review flow that completes
 * without showing anything). Registered as a shadow for the start and the tests in robolectric.properties.
 */
@Implements(ReviewManagerFactory.class)
public class PlayStoreReview {
    @Implementation
    protected static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
