/*
 * Builds Joda time zones from compiled zone data held in raw resources and checks their UTC
 * offsets at chosen instants. zone reads a resource into a DateTimeZone under a given id, and
 * offset turns that zone's offset at an ISO-8601 instant into an offset zone's id; Example reuses
 * both.
 */
package com.privotec.runtimeconfig;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.time.Instant;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeZonesTest {

    /** The zone compiled into a joda raw resource. */
    public static DateTimeZone zone(int raw, String id) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw)) {
            return DateTimeZoneBuilder.readFrom(in, id);
        }
    }

    /** The zone's UTC offset at an ISO-8601 instant, as an id like "+05:45". */
    public static String offset(DateTimeZone zone, String instant) {
        // An offset of zero yields DateTimeZone.UTC, whose id is "UTC" rather than "+00:00", and
        // the London winter check relies on that.
        return DateTimeZone.forOffsetMillis(zone.getOffset(Instant.parse(instant).toEpochMilli())).getID();
    }

    @Test
    public void zoneDataGivesRealOffsets() throws Exception {
        assertEquals("+05:45", offset(zone(R.raw.joda_asia_kathmandu, "Asia/Kathmandu"), "2024-01-15T12:00:00Z"));
        DateTimeZone london = zone(R.raw.joda_europe_london, "Europe/London");
        assertEquals("+01:00", offset(london, "2024-07-15T12:00:00Z"));
        assertEquals("UTC", offset(london, "2024-01-15T12:00:00Z"));
    }
}
