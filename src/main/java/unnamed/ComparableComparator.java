/*
 * Orders Comparable values by their own compareTo. A null first argument throws.
 */
package unnamed;

import java.util.Comparator;

public class ComparableComparator implements Comparator<Comparable>
{
    @Override
    public int compare(Comparable first, Comparable second)
    {
        return first.compareTo(second);
    }
}
