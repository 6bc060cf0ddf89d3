/*
 * Builds sample table data: grids of Cell rows, column headers and row headers, plus four
 * drawables that stand for mood and gender codes. The static getCellList builds a grid without an
 * instance. getColumnHeaderList and getRowHeaderList each return 100 headers. The constructor
 * loads the drawables once, and getDrawable picks one of them.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.jalrolix.mbccs.por.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TableViewModel {
    private Context mContext;

    /**
     * Sizes the empty and random grids: 500 by 500, or 250,000 cells.
     */
    private static final int ROW_SIZE = 500;
    private static final int COLUMN_SIZE = 500;

    /**
     * Columns in which the sorting-test grid stores mood or gender codes instead of text.
     */
    public static final int MOOD_COLUMN_INDEX = 3;
    public static final int GENDER_COLUMN_INDEX = 4;

    public static final int SAD = 1;
    public static final int HAPPY = 2;

    public static final int BOY = 1;
    public static final int GIRL = 2;

    private final Drawable mSadDrawable;
    private final Drawable mHappyDrawable;
    private final Drawable mBoyDrawable;
    private final Drawable mGirlDrawable;

    /**
     * Each drawable is fetched once here, so getDrawable returns the same shared instances.
     */
    public TableViewModel(Context context) {
        mContext = context;

        // Create some drawables for the sample
        mBoyDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
        mGirlDrawable= ContextCompat.getDrawable(mContext, R.drawable.ic_female);
        mHappyDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_happy);
        mSadDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sad);
    }

    /**
     * This is a dummy model creation
     */

    public static List<List<Cell>> getCellList(int row, int column) {
    	return getSimpleCellList(row, column);
    }

    /**
     * Builds a 100 by 100 grid. Column 0 holds the row index, column 1 a random int, column 3 a
     * mood code and column 4 a gender code; every other column holds text. For example, a draw of
     * -7 gives -7 % 2 = -1, so the mood column gets SAD and the gender column gets GIRL.
     */
    private List<List<Cell>> getCellListForSortingTest() {
        List<List<Cell>> list = new ArrayList<>();

        Cell cell;

        for (int i = 0; i < 100; i++) {
            List<Cell> cellList = new ArrayList<>();
            for (int j = 0; j < 100; j++) {
                Object o = "Hoa\u0300n  Thanh " + j + " " + i;

                Random random = new Random();

                int id = random.nextInt();

                if (j == 0) {
                    o = i;
                } else if (j == 1) {
                    o = id;
                } else if (j == MOOD_COLUMN_INDEX) {
                    // Mood
                    o = (id % 2 == 0 ? HAPPY : SAD);
                } else if (j == GENDER_COLUMN_INDEX) {
                    // Gender
                    o = id % 2 == 0 ? BOY : GIRL;
                }

                // The cell id is column, dash, row, so column 3 of row 10 gives "3-10".
                String cellId = j + "-" + i;

                if (j == MOOD_COLUMN_INDEX) {
                    // Mood
                    cell = new Cell(cellId, o);
                } else if (j == GENDER_COLUMN_INDEX) {
                    // Gender
                    cell = new Cell(cellId, o);
                } else {
                    cell = new Cell(cellId, o);
                }

                cellList.add(cell);
            }
            list.add(cellList);
        }

        return list;
    }

    /**
     * The row is added before it is filled; it is the same list object, so the filled cells still
     * appear in the grid.
     */
    private List<List<Cell>> getEmptyCellList() {
        List<List<Cell>> list = new ArrayList<>();

        Cell cell;

        // Create ROW_SIZE rows
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            list.add(cellList);
            // Create COLUMN_SIZE cells per row
            for (int j = 0; j < COLUMN_SIZE; j++) {
                String cellId = j + "-" + i;

                // Empty data makes the filter keyword "" as well.
                cell = new Cell(cellId, "");
                cellList.add(cell);
            }
        }

        return list;
    }

    private List<List<Cell>> getRandomCellList() {
        List<List<Cell>> list = new ArrayList<>();

        Cell cell;

        // Create ROW_SIZE rows
        for (int i = 0; i < ROW_SIZE; i++) {
            List<Cell> cellList = new ArrayList<>();
            list.add(cellList);
            // Create COLUMN_SIZE cells per row
            for (int j = 0; j < COLUMN_SIZE; j++) {

                Object o = "cell " + j + " " + i;

                Random random = new Random();
                int id = random.nextInt();
                // Uses long text when the draw is even, a multiple of 5, or equal to the column
                // index. That covers about 60% of cells: one half are even plus the tenth that are
                // odd multiples of 5.
                if (id % 2 == 0 || id % 5 == 0 || id == j) {
                    o = "large cell  " + j + " " + i + getRandomString() + ".";
                }
                String cellId = j + "-" + i;

                cell = new Cell(cellId, o);
                cellList.add(cell);
            }
        }

        return list;
    }

    private List<ColumnHeader> getRandomColumnHeaderList() {
        List<ColumnHeader> list = new ArrayList<>();

        ColumnHeader header;

        // Ids run from "0" to "99". Even indexes get a numbered title and odd ones "%", which
        // matches the count/booking and percent columns of getSimpleCellList.
        for (int i = 0; i < 100; i++) {
            String title = "%";
            if (i % 2 == 0) {
            	title = "Chi\u0309 ti\u00eau " + i;
            }
            header = new ColumnHeader(String.valueOf(i), title);
            list.add(header);
        }

        return list;
    }

    private static String getRandomString() {
        Random random = new Random();
        String text = " a ";
        // The bound is drawn again on every check, so the loop stops at the first draw not above
        // i. A negative first draw returns just " a ".
        for (int i = 0; i < random.nextInt(); i++) {
            text += " a ";
        }
        return text;
    }

    /**
     * Even columns hold "count/booking", with both values from 0 to 98. Each odd column divides
     * the two numbers of the cell before it and prints a percent with two decimals, so "33/66"
     * becomes "50.00%". A booking of 0 gives Infinity, or NaN when the count is also 0.
     */
    private static List<List<Cell>> getSimpleCellList(int row, int column) {
        List<List<Cell>> list = new ArrayList<>();
        for (int i = 0; i < row; i++) {
            List<Cell> arrayColumn = new ArrayList<>();
            for (int j = 0; j < column; j++) {
            	int totalMax = 99;
            	String value = "";
            	if (j % 2 == 0) {
            		Random random = new Random();
            		int count = random.nextInt(totalMax);
            		int booking = random.nextInt(totalMax);
            		value = count + "/" + booking;
            	} else {
            		// This works only because the cell at j - 1 is the even cell just added to
            		// this row.
            		String countAndBooking = arrayColumn.get(j - 1).getData().toString();
            		String nums[] = countAndBooking.split("/");
            		value = String.format("%.2f", 
            				(Double.parseDouble(nums[0]) / Double.parseDouble(nums[1])) * 100) + "%";            		
            	}
                arrayColumn.add(new Cell(j + "-" + i, value));
            }
            list.add(arrayColumn);
        }

        return list;
    }

    private List<RowHeader> getSimpleRowHeaderList() {
        List<RowHeader> list = new ArrayList<>();

        // The 100 headers do not depend on the row count passed to getCellList.
        for (int i = 0; i < 100; i++) {
            RowHeader header = new RowHeader(String.valueOf(i), "Pham Thi Lan " + i);
            list.add(header);
        }

        return list;
    }

    public List<ColumnHeader> getColumnHeaderList() {
    	return getRandomColumnHeaderList();
    }

    /**
     * When gender is true, any value other than BOY picks the girl drawable. Otherwise any value
     * other than SAD picks the happy drawable.
     */
    public Drawable getDrawable(int mood, boolean gender) {
        if (gender) {
            // Gender column
            return mood == BOY ? mBoyDrawable : mGirlDrawable;
        } else {
            // Mood column
            return mood == SAD ? mSadDrawable : mHappyDrawable;
        }
    }

    public List<RowHeader> getRowHeaderList() {
        return getSimpleRowHeaderList();
    }
}
