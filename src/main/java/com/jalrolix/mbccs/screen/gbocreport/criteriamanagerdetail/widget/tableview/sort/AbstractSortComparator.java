/*
 * Base for comparators of table cells. compareContent puts nulls first, compares two Numbers by
 * their double value and otherwise compares their string forms; mSortState is left to subclasses.
 */
package com.jalrolix.mbccs.screen.gbocreport.criteriamanagerdetail.widget.tableview.sort;

/**
 * Compares two cell contents: numbers by value, anything else by its text.
 */
public abstract class AbstractSortComparator {
    protected SortState mSortState;

    protected int compareContent(Object o1, Object o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return -1;
        } else if (o2 == null) {
            return 1;
        }
        if (o1 instanceof Number && o2 instanceof Number) {
            return Double.compare(((Number) o1).doubleValue(), ((Number) o2).doubleValue());
        }
        // Mixed types compare as text: Integer 10 against String "9" gives "10" before "9".
        return String.valueOf(o1).compareTo(String.valueOf(o2));
    }
}
