/*
 * Checks that PageView2 in ContentOverflowMode.ScrollWidth wraps a page that is too wide for its
 * space in a HorizontalScrollView, which becomes its first child. androidContext is assigned first
 * because the view is built from it.
 */
package agi.product.vpc.view

import agi.product.vpc.NativeRect
import agi.product.vpc.NativeSize
import agi.product.vpc.androidContext
import agi.product.vpc.io.creatacard.PageImpl
import android.widget.HorizontalScrollView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A page wider than its view, shown in the mode that scrolls the overflowing width. */
@RunWith(RobolectricTestRunner::class)
class PageView2Test {
    @Test
    fun aPageOverflowingItsWidthScrollsSideways() {
        androidContext = RuntimeEnvironment.getApplication()
        val page = PageImpl("page_1").apply {
            size = NativeSize(400f, 200f)
            viewBox = NativeRect(0f, 0f, 400f, 200f)
        }
        val view = PageView2(androidContext).apply { contentOverflowMode = ContentOverflowMode.ScrollWidth }
        // The page is 400 wide against 100 available, while both heights are 200, so only the
        // width overflows.
        view.render(page, NativeSize(100f, 200f))
        assertTrue(view.getChildAt(0) is HorizontalScrollView)
    }
}
