/*
 * Runs once under Robolectric and prints one value from each area the other tests check: the app
 * label, a file served through the app's content provider, a time-zone offset, a plural string and
 * a currency's minor units. It reuses the static helpers of TimeZonesTest and CurrencyTableTest
 * rather than reading that data itself.
 */
package com.privotec.deltadnaanalytics;

import android.app.Application;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import com.privotec.runtimeconfig.TimeZonesTest;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: loads the app under Robolectric and prints what its modules read. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        System.out.println("label: " + app.getString(R.string.app_name));

        // The file is written before the query because the provider reports the size of what is on
        // disk; "started\n" in UTF-8 gives 8 bytes.
        File file = new File(app.getFilesDir(), "session.log");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("started\n".getBytes("UTF-8"));
        }
        Uri uri = Uri.parse("content://com.privotec.deltadnaanalytics.fileprovider/files/" + file.getName());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            System.out.println("shared file: " + uri + " (" + cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)) + " bytes)");
        }

        DateTimeZone kathmandu = TimeZonesTest.zone(com.privotec.runtimeconfig.R.raw.joda_asia_kathmandu, "Asia/Kathmandu");
        System.out.println("Asia/Kathmandu: " + TimeZonesTest.offset(kathmandu, Instant.now().toString()));

        // The count 3 is passed twice: once to choose the plural form and once as the format
        // argument.
        System.out.println("relative time: " + res.getQuantityString(
                com.privotec.publishing.ttunity.R.plurals.joda_time_android_num_days_ago, 3, 3));
        System.out.println("JPY minor units: " + CurrencyTableTest.minorUnits(res).get("JPY"));
    }
}
