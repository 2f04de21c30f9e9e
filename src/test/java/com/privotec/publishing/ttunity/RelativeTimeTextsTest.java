/*
 * Checks the relative-time strings of the ttunity module: the days-ago plural picks its wording by
 * quantity, and the date-time string joins a date argument and a time argument.
 */
package com.privotec.publishing.ttunity;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelativeTimeTextsTest {

    @Test
    public void pluralsPickTheirQuantityAndDateTimeJoinsItsParts() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Quantity 1 selects the "one" form, which here contains no number at all.
        assertEquals("yesterday", res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 1, 1));
        assertEquals("3 days ago", res.getQuantityString(R.plurals.joda_time_android_num_days_ago, 3, 3));
        assertEquals("Dec 16, 10:00", res.getString(R.string.joda_time_android_date_time, "Dec 16", "10:00"));
    }
}
