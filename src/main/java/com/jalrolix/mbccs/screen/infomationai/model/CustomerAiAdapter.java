package com.jalrolix.mbccs.screen.infomationai.model;

/**
 * Rows of the AI customer information screen. The screen keeps a list of them; the rows
 * themselves are shown through adapter.ImageSelectItem.
 */
public class CustomerAiAdapter {

    /** One row of that list. */
    public static class CustomerItem {
    }
}
