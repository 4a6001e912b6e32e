/*
 * Wraps a byte array that is never written after construction and derives text forms (UTF-8,
 * Base64, lowercase hex), ASCII case-mapped copies, an MD5 digest and bounded substrings from it.
 * Derived strings and toByteArray get their own arrays, but write links this array itself into a
 * Buffer. Equality goes through rangeEquals down to Util.arrayRangeEquals, and hashCode caches its
 * result in hash.
 */
package bytes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

/** An immutable sequence of bytes. */
public class ByteString {
  /** The bytes; never changed after construction. Null in a SegmentedByteString. */
  final byte[] data;

  /** Cached hash code; zero until computed. */
  transient int hash;

  /**
   * The array is kept as given, not copied.
   */
  public ByteString(byte[] data) {
    this.data = data;
  }

  public String utf8() {
    return new String(data, StandardCharsets.UTF_8);
  }

  public String base64() {
    return Base64.getEncoder().encodeToString(data);
  }

  public String hex() {
    StringBuilder out = new StringBuilder(data.length * 2);
    for (byte b : data) {
      // Masking with 0xf undoes the sign extension of the shift; byte -1 gives 15 and 15, so "ff".
      out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return out.toString();
  }

  public ByteString toAsciiLowercase() {
    return mapAscii('A', 'Z', 'a' - 'A');
  }

  public ByteString toAsciiUppercase() {
    return mapAscii('a', 'z', 'A' - 'a');
  }

  private ByteString mapAscii(char from, char to, int shift) {
    byte[] result = data.clone();
    for (int i = 0; i < result.length; i++) {
      // Bytes over 127 are negative here and never match; += narrows back to byte, so 'A' (65)
      // plus 32 gives 'a' (97).
      if (result[i] >= from && result[i] <= to) result[i] += shift;
    }
    return new ByteString(result);
  }

  public ByteString md5() {
    try {
      return new ByteString(MessageDigest.getInstance("MD5").digest(data));
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
  }

  public byte[] toByteArray() {
    return data.clone();
  }

  public byte getByte(int pos) {
    return data[pos];
  }

  public int size() {
    return data.length;
  }

  public ByteString substring(int beginIndex, int endIndex) {
    if (beginIndex < 0 || endIndex > data.length || beginIndex > endIndex) {
      throw new IllegalArgumentException("substring(" + beginIndex + ", " + endIndex + ") of " + data.length);
    }
    return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
  }

  /** Appends these bytes to the buffer; the segment shares this string's array. */
  public void write(Buffer buffer) {
    // Marked shared and not owned, so the buffer must not write into it; an empty buffer gets a
    // one-segment ring, otherwise the segment goes after head.prev, the tail.
    Segment segment = new Segment(data, 0, data.length, true, false);
    if (buffer.head == null) {
      buffer.head = segment.next = segment.prev = segment;
    } else {
      buffer.head.prev.push(segment);
    }
    buffer.size += data.length;
  }

  public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Swapping the roles keeps each offset checked against its own array.
    return other.rangeEquals(otherOffset, data, offset, byteCount);
  }

  /** Out-of-range offsets answer false. */
  public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    // Comparing with length minus byteCount avoids overflow in offset plus byteCount; length 5,
    // offset 3, count 3 fails since 3 > 2.
    return offset >= 0 && offset <= data.length - byteCount
        && otherOffset >= 0 && otherOffset <= other.length - byteCount
        && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    return o instanceof ByteString && ((ByteString) o).size() == data.length
        && ((ByteString) o).rangeEquals(0, data, 0, data.length);
  }

  @Override public int hashCode() {
    int result = hash;
    // A hash that really is 0 is recomputed on each call, still giving the right value.
    if (result == 0) hash = result = Arrays.hashCode(data);
    return result;
  }

  @Override public String toString() {
    return "[size=" + data.length + " hex=" + hex() + "]";
  }
}
