package com.jalrolix.mbccs.callbacks;

/**
 * Hands a picked or changed value back with its row position. Adapters call onValue; stock lists
 * call onStockChanged, which by default forwards to onValue, so a caller overrides the one it uses.
 */
public interface ValueCallback<T> {

    default void onValue(T value, int position) {
    }

    default void onStockChanged(T value, int position) {
        onValue(value, position);
    }
}
