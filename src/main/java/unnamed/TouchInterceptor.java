/*
 * Lets a component switch its touch handling on or off and receive the touch events passed to it.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * 用于控制触摸处理行为的接口
 */
public interface TouchInterceptor {
    boolean isTouchEnabled();

    void setTouchEnabled(boolean touchEnabled);

    /**
     * 处理触摸事件
     *
     * @param event 触摸事件对象
     */
    boolean onTouchEvent(MotionEvent event);
}
