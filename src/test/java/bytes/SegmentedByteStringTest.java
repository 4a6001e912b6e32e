/*
 * Checks that a SegmentedByteString taken over a Buffer's segment arrays answers like a ByteString
 * of the same bytes. It also checks that a size below the buffer's gives a prefix, and that
 * writing into another buffer shares those same arrays.
 */
package bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {

    /** "hello world" in three segments, each with unused bytes around its range. */
    private static Buffer threeSegments() {
        Buffer buffer = new Buffer();
        // substring(2, 7) of "xxhello" is "hello", so the first segment has unused bytes before
        // its range.
        new ByteString("xxhello".getBytes(StandardCharsets.US_ASCII)).substring(2, 7).write(buffer);
        buffer.head.prev.push(new Segment(" wo??".getBytes(StandardCharsets.US_ASCII), 0, 3, false, true));
        // Only "rld" is in range; the "#" before it is left out.
        buffer.head.prev.push(new Segment("#rld".getBytes(StandardCharsets.US_ASCII), 1, 4, false, true));
        // The three ranges hold 5 + 3 + 3 bytes.
        buffer.size = 11;
        return buffer;
    }

    private final ByteString plain = new ByteString("hello world".getBytes(StandardCharsets.US_ASCII));

    @Test
    public void answersAsTheByteStringOfTheSameBytes() {
        SegmentedByteString segmented = new SegmentedByteString(threeSegments(), 11);

        assertEquals(3, segmented.segments.length);
        assertTrue(segmented.equals(plain));
        assertTrue(plain.equals(segmented));
        assertEquals(plain.hashCode(), segmented.hashCode());
        // Index 6 is the second segment's second byte, and index 10 is the third segment's last.
        assertEquals('w', segmented.getByte(6));
        assertEquals('d', segmented.getByte(10));
        // "lo wor" takes bytes from all three segments.
        assertEquals(plain.substring(3, 9), segmented.substring(3, 9));
        assertEquals("hello world", segmented.utf8());
        // across a segment boundary, both forms
        assertTrue(segmented.rangeEquals(4, plain, 4, 5));
        assertTrue(segmented.rangeEquals(4, "o wor".getBytes(StandardCharsets.US_ASCII), 0, 5));
        // From offset 5 the plain string reads " worl", one byte off.
        assertFalse(segmented.rangeEquals(4, plain, 5, 5));
        // out of range answers false
        assertFalse(segmented.rangeEquals(8, plain, 0, 5));
        assertFalse(segmented.rangeEquals(-1, plain, 0, 1));
    }

    @Test
    public void takesOnlyTheLeadingBytesAsked() {
        // "hello w" ends after two of the second segment's three bytes.
        SegmentedByteString prefix = new SegmentedByteString(threeSegments(), 7);

        assertEquals(7, prefix.size());
        assertEquals(plain.substring(0, 7), prefix);
        assertArrayEquals("hello w".getBytes(StandardCharsets.US_ASCII), prefix.toByteArray());
    }

    @Test
    public void writeAppendsWithoutCopying() {
        Buffer source = threeSegments();
        SegmentedByteString segmented = new SegmentedByteString(source, 11);
        Buffer target = new Buffer();
        new ByteString(new byte[] {'>'}).write(target);

        segmented.write(target);

        assertEquals(12, target.size);
        // The head holds the single '>' byte, so the segmented string's ranges start at head.next.
        Segment s = target.head.next;
        for (byte[] array : segmented.segments) {
            assertSame(array, s.data);
            assertTrue(s.shared);
            s = s.next;
        }
        // After the three segments the circular list is back at the head, so nothing was added
        // beyond them.
        assertSame(target.head, s);
        assertTrue(source.head.shared);
        StringBuilder text = new StringBuilder();
        s = target.head;
        do {
            text.append(new String(s.data, s.pos, s.limit - s.pos, StandardCharsets.US_ASCII));
            s = s.next;
        } while (s != target.head);
        assertEquals(">hello world", text.toString());
    }
}
