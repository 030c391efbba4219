/*
 * Names four corners, plus None for when no corner applies.
 */
package com.renreto.gdyq.view;

/**翻页角
 */
public enum Corner {
    LeftTop,RightTop,LeftBottom, RightBottom, None
}
