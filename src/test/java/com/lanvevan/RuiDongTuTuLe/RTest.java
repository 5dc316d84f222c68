/*
 * Reads every static field of R's nested classes by reflection and checks that each id has high
 * byte 0x7f, that ids within one class share their second byte, and that no id appears twice.
 */
package com.lanvevan.RuiDongTuTuLe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndTypeBytesAndAreUnique() throws Exception {
        assertEquals(0x7f06019f, R.string.app_name);
        Map<Integer, String> names = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // Passing null works only because R's fields are static.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                int idTypeByte = (id >>> 16) & 0xff;
                // The first field of each class sets the expected type byte for the rest.
                if (typeByte == null) {
                    typeByte = idTypeByte;
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
                // A non-null return from put means another field already held this id.
                assertNull(name + " shares its id", names.put(id, name));
            }
        }
        // Keeps the test from passing when R has no fields.
        assertTrue(names.size() > 0);
    }
}
