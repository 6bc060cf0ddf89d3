package com.jalrolix.mbccs.widget.listener;

import android.view.View;

/**
 * Told which compound drawable of an edit text was tapped.
 */
public interface DrawableClickListener {
    int DRAWABLE_LEFT = 1;
    int DRAWABLE_TOP = 2;
    int DRAWABLE_RIGHT = 4;
    int DRAWABLE_BOTTOM = 8;

    void onClick(View view, int drawablePosition);
}
