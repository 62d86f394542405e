// Stand-in for sticky-headers-recyclerview (com.jay.widget): the adapter's interface only, because no registry here serves the library.
package com.jay.widget;

/** An adapter marks the positions whose views stay pinned at the top while the list scrolls. */
public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
