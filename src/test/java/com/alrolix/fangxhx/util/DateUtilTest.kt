package com.alrolix.fangxhx.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The VIP gate and the "N days left" label count whole days between expiry and now. */
class DateUtilTest {
    @Test
    fun getTwoDayCountsCalendarDaysAndIsZeroWhenUnreadable() {
        assertEquals(9L, DateUtil.getTwoDay("2024-03-10 08:00:00", "2024-03-01 23:59:59"))
        assertEquals(-1L, DateUtil.getTwoDay("2024-02-29", "2024-03-01 00:00:01"))
        assertEquals(0L, DateUtil.getTwoDay("", DateUtil.getStringDate()))
    }
}
