package app.camera;

import com.fentera.fitness.models.request.ChangeProfileReq;
import com.fentera.fitness.models.user.AgeRange;
import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the age range picked in Edit Profile's chips (null when the chosen one is tapped again)
 * and writes it into the request; with none chosen the range counts as unset, which the save
 * sends as empty ages. state is the selection shared with the chip list.
 */
public final class CameraState implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;
    public final Object state;

    public CameraState(Object target, int kind, Object state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object value) {
        EditProfileFragment fragment = (EditProfileFragment) this.target;
        AgeRange range = (AgeRange) value;
        ChangeProfileReq request = fragment.changeProfileReq;
        if (range != null) {
            request.setMinAge(range.getMinAge() != null ? range.getMinAge().toString() : null);
            request.setMaxAge(range.getMaxAge() != null ? range.getMaxAge().toString() : null);
            fragment.ageRangeUnset = false;
        } else {
            request.setMinAge(null);
            request.setMaxAge(null);
            fragment.ageRangeUnset = true;
        }
        return Unit.INSTANCE;
    }
}
