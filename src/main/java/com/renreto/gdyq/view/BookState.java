/*
 * Lists five states: about to animate, animating, animation ended, ready, tracking.
 */
package com.renreto.gdyq.view;

/**
 *状态枚举类
 */
public enum BookState {
	ABOUT_TO_ANIMATE,
	ANIMATING,
	ANIMATE_END,
	READY,
	TRACKING
}
