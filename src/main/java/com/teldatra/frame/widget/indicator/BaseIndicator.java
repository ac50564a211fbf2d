/*
 * Turns pager scroll callbacks into indicator events. onPageScrolled splits the scroll position
 * into a current page, a next page and a fraction, and reports them. It remembers the last pair so
 * pages left behind can be deselected.
 */
package com.teldatra.frame.widget.indicator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class BaseIndicator {

    public int currentPosition;
    public int nextPosition;

    public final void onPageScrolled(int position, float positionOffset) {
        float offset = position + positionOffset;
        float lastPage = (float) (this.getCount() - 1);
        // Pulls an exact last-page offset just below it; with 3 pages and position 2, offset
        // 1.9999 gives pages 1 and 2 at a rate of about 1.
        if (offset == lastPage) {
            offset = lastPage - 0.0001F;
        }

        int currentPage = (int) offset;
        int nextPage = currentPage + 1;
        // With 0 or 1 pages this guard fails, so nothing is reported.
        if (nextPage <= (float) lastPage && currentPage >= 0) {
            // Fractional part of the offset, from 0 up to below 1.
            float scrollRate = offset % (float) 1;
            this.onOffsetChanged(scrollRate, currentPage, nextPage);
            if (this.currentPosition != -1) {
                IntIterator iterator;
                // Moving forward, pages from the old current page up to, but not including, the
                // new one are deselected, e.g. 0 and 1 when going from 0 to 2.
                if (currentPage > this.currentPosition) {
                    int index = this.currentPosition;
                    if (index < currentPage) {
                        iterator = RangesKt.until(index, currentPage).iterator();

                        while (iterator.hasNext()) {
                            int i = iterator.nextInt();
                            this.onItemDeselected(i);
                        }
                    }
                }

                // Moving back, the old next page and pages currentPage+2 through it inclusive are
                // deselected, e.g. 4 and 5 when next drops from 5 to 3.
                if (nextPage < this.nextPosition) {
                    this.onItemDeselected(this.nextPosition);
                    int temp = currentPage + 2;
                    iterator = (new IntRange(temp, this.nextPosition)).iterator();

                    while (iterator.hasNext()) {
                        int position1 = iterator.nextInt();
                        this.onItemDeselected(position1);
                    }
                }
            }

            // Stored for comparison on the next call.
            this.currentPosition = currentPage;
            this.nextPosition = nextPage;
        }
    }

    public abstract int getCount();

    public abstract void onOffsetChanged(float scrollRate, int currentPage, int nextPage);

    public abstract void onItemDeselected(int position);
}
