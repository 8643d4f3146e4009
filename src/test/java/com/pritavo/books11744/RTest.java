/*
 * Checks by reflection that each field of R's eight nested classes holds an id with top byte 0x7f,
 * one type byte per class, and no repeats across classes.
 */
package com.pritavo.books11744;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageOneTypeByteEachAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        for (Class<?> c : classes) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 give the type byte, so 0x7f030001 yields 0x03.
                own.add((id >> 16) & 0xff);
                assertTrue("repeated id " + f.getName(), ids.add(id));
            }
            assertEquals("type bytes in " + c.getSimpleName(), 1, own.size());
            // Here own holds exactly one value, so addAll is false only if an earlier class
            // already took that byte.
            assertTrue("shared type byte " + c.getSimpleName(), types.addAll(own));
        }
        assertEquals(8, classes.length);
    }
}
