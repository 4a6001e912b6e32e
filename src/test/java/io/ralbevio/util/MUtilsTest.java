/*
 * Pins MUtils's display strings for counts, kilometres and ranking text, and which strings its
 * email check accepts.
 */
package io.ralbevio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** MUtils's display formats (steps, ranks, km) and the forgotten-password email check. */
public class MUtilsTest {

    @Test
    public void formatsCountsAndDistances() {
        // Steps, ranks and ranking distances.
        assertEquals("0", MUtils.coolFormat(0));
        assertEquals("999", MUtils.coolFormat(999));
        assertEquals("1k", MUtils.coolFormat(1000));
        assertEquals("1.5k", MUtils.coolFormat(1500));
        // Above a thousand, one decimal is kept: 12345 shows as 12.3k.
        assertEquals("12.3k", MUtils.coolFormat(12345));
        assertEquals("2m", MUtils.coolFormat(2000000));
        // Kilometres run, as Float.
        assertEquals("0.35", MUtils.coolFormat(Float.valueOf(0.35f)));
        // Floats keep at most two decimals: 1.234 shows as 1.23.
        assertEquals("1.23", MUtils.coolFormat(Float.valueOf(1.234f)));
        assertEquals("2.5", MUtils.coolFormat(Float.valueOf(2.5f)));
        // Ranking distances arrive as text.
        assertEquals("1.2k", MUtils.coolFormatInt("1234"));
        // Text input drops its fraction: 12.7 gives 12, not 13.
        assertEquals("12", MUtils.coolFormatInt("12.7"));
        // Missing input gives "0".
        assertEquals("0", MUtils.coolFormatInt(null));
    }

    @Test
    public void checksEmailAddresses() {
        assertTrue(MUtils.isEmailValid("parent@example.com"));
        assertTrue(MUtils.isEmailValid("first.last+run@mail.example.dk"));
        // Rejected cases: empty, no domain, no top-level part, a one-letter ending, a space, an
        // empty local part, and an empty host.
        for (String email : new String[] {"", "parent", "parent@example", "parent@example.c",
                "parent @example.com", "@example.com", "parent@.com"}) {
            assertFalse(email, MUtils.isEmailValid(email));
        }
    }
}
