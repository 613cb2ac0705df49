/*
 * Callbacks for moving or removing a card by adapter position.
 */
package com.talrolia.social.activity.paradise.swipe;

/**
 * @Description : Adapter接口
 */
public interface SwipeListener {
    boolean onItemMove(int fromPosition, int toPosition);

    boolean onItemRemove(int position);
}
