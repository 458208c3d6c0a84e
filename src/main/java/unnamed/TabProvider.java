package unnamed;

import android.view.animation.Animation;

/**
 * Factory for LoadRequest instances by star count or star range.
 */
public interface TabProvider {

    LoadRequest<?, ?, ?, ?> createDefault();

    LoadRequest<?, ?, ?, ?> create(int numStars);

    LoadRequest<?, ?, ?, ?> createRange(int starFrom, int starTo);

    @Deprecated
    LoadRequest<?, ?, ?, ?> createAnimated(Animation animation, int numStars);

}
