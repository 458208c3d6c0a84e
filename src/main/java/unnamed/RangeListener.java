/*
 * Receives notice that count items were inserted or removed, starting at position.
 */
package unnamed;

public interface RangeListener {

	void onRangeInserted(int position, int count);

	void onRangeRemoved(int position, int count);

}
