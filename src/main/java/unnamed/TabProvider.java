package unnamed;

import android.view.animation.Animation;

import com.bumptech.glide.request.GenericRequest;

/**
 * Factory for GenericRequest instances by star count or star range.
 */
public interface TabProvider {

    GenericRequest<?, ?, ?, ?> createDefault();

    GenericRequest<?, ?, ?, ?> create(int numStars);

    GenericRequest<?, ?, ?, ?> createRange(int starFrom, int starTo);

    @Deprecated
    GenericRequest<?, ?, ?, ?> createAnimated(Animation animation, int numStars);

}
