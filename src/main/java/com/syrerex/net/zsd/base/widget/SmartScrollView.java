/*
 * Tells a listener when the scroll position reaches the bottom or the top of its single child. The
 * check runs after every scroll step, so a callback can fire many times while the user stays at an
 * edge.
 */
package com.syrerex.net.zsd.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 能告知滑动到顶部或底部的ScrollView
 */
public class SmartScrollView extends ScrollView {

	public interface ScrollListener {
		void onScrolledToBottom();

		void onScrolledToTop();
	}

	public ScrollListener scrollListener;

	public SmartScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener == null || getChildCount() == 0) {
			return;
		}
		View child = getChildAt(0);
		// 内容底部不超过可见区域底部时即到底
		if (t + getHeight() >= child.getMeasuredHeight()) {
			scrollListener.onScrolledToBottom();
		} else if (t == 0) {
			scrollListener.onScrolledToTop();
		}
	}
}
