/*
 * Checks that the app's FileProvider is declared with the file_paths XML, serves a file from the
 * files folder under the files path segment, and rejects a URI under the cache segment. Querying
 * the provider returns the OpenableColumns name and size of the written file.
 */
package com.privotec.deltadnaanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedFilesTest {

    /**
     * Must equal the provider's declared authority, since both the lookup and the URIs use it.
     */
    private static final String AUTHORITY = "com.privotec.deltadnaanalytics.fileprovider";

    // One test: FileProvider keeps each authority's roots in a static cache, while
    // Robolectric gives every test a new files folder.
    @Test
    public void aFileInTheFilesFolderIsServedAndOtherRootsAreRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        // metaData is filled only because GET_META_DATA is passed; without that flag the Bundle
        // would be null and getInt would throw.
        assertEquals(R.xml.file_paths, app.getPackageManager()
                .resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA)
                .metaData.getInt("android.support.FILE_PROVIDER_PATHS"));

        File file = new File(app.getFilesDir(), "events.json");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("[1,2]".getBytes("UTF-8"));
        }
        Uri uri = Uri.parse("content://" + AUTHORITY + "/files/events.json");
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("events.json", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            // Five is the byte length of the UTF-8 text written above.
            assertEquals(5, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        Uri unnamedRoot = Uri.parse("content://" + AUTHORITY + "/cache/events.json");
        // FileProvider throws IllegalArgumentException when no configured root matches the path's
        // first segment.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(unnamedRoot, null, null, null, null));
    }
}
