/*
 * Holds the unit adapter and the unit index that a course list belongs to, for use by course taps.
 */
package app.book.adapter;

public final class UnitSelectionHandler implements CourseItemAdapter.UnitSelectionCallback {
    public final UnitItemAdapter unitAdapter;
    public final int unitPosition;

    public UnitSelectionHandler(UnitItemAdapter unitAdapter, int unitPosition) {
        this.unitAdapter = unitAdapter;
        this.unitPosition = unitPosition;
    }
}
