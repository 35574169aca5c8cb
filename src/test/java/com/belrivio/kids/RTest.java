/*
 * Checks that each public field in R's nested classes holds the id or id array that target/R.txt
 * lists under its name.
 */
package com.belrivio.kids;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class RTest {
    @Test
    public void idsMatchAapt() throws Exception {
        Map<String, int[]> ids = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("target/R.txt"))) {
            // A limit of 4 keeps an array value, braces and spaces included, whole in p[3].
            String[] p = line.split(" ", 4);
            // Integer.decode accepts hex, so "{ 0x1, 0x2 }" becomes [1, 2].
            ids.put(p[2], Arrays.stream(p[3].replaceAll("[{} ]", "").split(",")).mapToInt(Integer::decode).toArray());
        }
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                Object id = field.get(null);
                // A name missing from R.txt gives a null expected array, which fails.
                assertArrayEquals(field.getName(), ids.get(field.getName()), id instanceof int[] ? (int[]) id : new int[] {(int) id});
            }
        }
    }
}
