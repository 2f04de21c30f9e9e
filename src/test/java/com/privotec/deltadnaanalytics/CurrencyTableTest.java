/*
 * Reads a raw ISO 4217 XML table into a map from currency code to its number of minor units, then
 * checks a few present codes and two that must be absent. A pull parser walks the start tags and
 * pairs each minor-units element with the most recent code element before it.
 */
package com.privotec.deltadnaanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.util.Xml;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class CurrencyTableTest {

    /** Minor units by currency code, as read from R.raw.iso_4217. */
    static Map<String, Integer> minorUnits(Resources res) throws Exception {
        Map<String, Integer> units = new HashMap<>();
        try (InputStream in = res.openRawResource(R.raw.iso_4217)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Carries the most recent Ccy text forward to the next CcyMnrUnts tag; before any Ccy
            // has been seen it is null.
            String code = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("Ccy")) {
                    // nextText consumes through the matching end tag, so the loop's next event
                    // comes after this element.
                    code = parser.nextText();
                } else if (parser.getName().equals("CcyMnrUnts")) {
                    // Integer.valueOf throws NumberFormatException on non-numeric text, which
                    // aborts the whole read; a later entry for the same code replaces an earlier
                    // one.
                    units.put(code, Integer.valueOf(parser.nextText()));
                }
            }
        }
        return units;
    }

    @Test
    public void minorUnitsOfCurrentCurrencies() throws Exception {
        Map<String, Integer> units = minorUnits(RuntimeEnvironment.getApplication().getResources());
        assertEquals(Integer.valueOf(2), units.get("USD"));
        assertEquals(Integer.valueOf(0), units.get("JPY"));
        assertEquals(Integer.valueOf(3), units.get("BHD"));
        assertEquals("Venezuela's second current currency", Integer.valueOf(2), units.get("VED"));
        assertNull("withdrawn", units.get("DEM"));
        assertNull("never issued", units.get("XYZ"));
    }
}
