/*
 * Cross-checks the generated R classes of three modules against the runtime resource table: each
 * public constant's id must map back to a type name equal to its nested class and an entry name
 * equal to its field. A second test probes ids just outside the table.
 */
package com.privotec.deltadnaanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIndexTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyConstantOfEachModuleNamesItsResource() throws Exception {
        Class<?>[] modules = {R.class, com.privotec.publishing.ttunity.R.class, com.privotec.runtimeconfig.R.class};
        int checked = 0;
        for (Class<?> module : modules) {
            // Each nested class stands for one resource type, such as string or drawable, and its
            // simple name is that type's name.
            for (Class<?> type : module.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        // The sum fixes the expected constant count per module, so adding or removing any resource
        // changes the total and fails the test.
        assertEquals(515 + 514 + 514, checked);
    }

    @Test
    public void idsOutsideTheTableAreNotFound() {
        // A hole below drawable/ic_launcher, and the first id past the raw files.
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceEntryName(0x7f020000));
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceEntryName(0x7f0501e7));
    }
}
