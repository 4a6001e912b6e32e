/*
 * Presents the first byteCount bytes of a Buffer as an immutable byte string without copying them,
 * keeping each segment's data array plus a directory of offsets. Random access, range comparison,
 * hashing and writing into a buffer work directly on those arrays, and they find a logical
 * position by binary search over the directory. Text and hex conversions, case changes, MD5,
 * substrings and serialization first flatten the bytes into a plain ByteString via toByteString.
 */
package bytes;

import java.util.Arrays;

/** A ByteString backed by the segments of a buffer. */
public final class SegmentedByteString extends ByteString {
  public final transient byte[][] segments;

  /** Cumulative segment ends in the first half, segment start positions in the second half. */
  public final transient int[] directory;

  /**
   * byteCount must lie within buffer.size; the segment list is walked twice, first to size the
   * arrays and then to fill them.
   */
  public SegmentedByteString(Buffer buffer, int byteCount) {
    super(null);
    Util.checkOffsetAndCount(buffer.size, 0, byteCount);

    // Walk through the buffer to count how many segments we'll need.
    int offset = 0;
    int segmentCount = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      // A segment with no readable bytes fails with AssertionError before any array is built.
      if (s.limit == s.pos) {
        throw new AssertionError("s.limit == s.pos");
      }
      offset += s.limit - s.pos;
      segmentCount++;
    }

    // Walk through the buffer again to assign segments and build the directory.
    this.segments = new byte[segmentCount][];
    this.directory = new int[segmentCount * 2];
    offset = 0;
    int segmentIndex = 0;
    for (Segment s = buffer.head; offset < byteCount; s = s.next) {
      segments[segmentIndex] = s.data;
      offset += s.limit - s.pos;
      if (offset > byteCount) offset = byteCount; // For the last segment, clamp the found offset.
      // Example: segments of 8 and 10 bytes with byteCount 12 record ends 8 and 12, so directory
      // becomes [8, 12, pos0, pos1].
      directory[segmentIndex] = offset;
      directory[segmentIndex + segments.length] = s.pos;
      // Marked shared because its data array is now also referenced here.
      s.shared = true;
      segmentIndex++;
    }
  }

  /**
   * Serialization hook: a flat ByteString is written in place of this object, whose array fields
   * are transient.
   */
  private Object writeReplace() {
    return toByteString();
  }

  @Override
  public String utf8() {
    return toByteString().utf8();
  }

  @Override public String base64() {
    return toByteString().base64();
  }

  @Override public String hex() {
    return toByteString().hex();
  }

  @Override public ByteString toAsciiLowercase() {
    return toByteString().toAsciiLowercase();
  }

  @Override public ByteString toAsciiUppercase() {
    return toByteString().toAsciiUppercase();
  }

  @Override public ByteString md5() {
    return toByteString().md5();
  }

  @Override public byte[] toByteArray() {
    int[] ends = directory;
    byte[][] segments = this.segments;
    // The last end is the total length; each segment copies the span between the previous end and
    // its own end, starting at its recorded position.
    byte[] result = new byte[directory[segments.length - 1]];
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = ends[segmentCount + s];
      int segmentLimit = ends[s];
      int segmentSize = segmentLimit - segmentOffset;
      System.arraycopy(segments[s], segmentPos, result, segmentOffset, segmentSize);
      segmentOffset = segmentLimit;
    }
    return result;
  }

  public final ByteString toByteString() {
    return new ByteString(toByteArray());
  }

  @Override public byte getByte(int pos) {
    Util.checkOffsetAndCount(directory[segments.length - 1], pos, 1);
    int s = segmentIndex(pos);
    // With directory [8, 12, 5, 0], pos 10 maps to segment 1, which starts at logical 8, so the
    // read is segments[1][10 - 8 + 0].
    int segmentOffset = (s == 0) ? 0 : directory[s - 1];
    int segmentPos = directory[s + segments.length];
    return segments[s][pos - segmentOffset + segmentPos];
  }

  public final int segmentIndex(int pos) {
    // Searches only the ends half for pos + 1, so a pos equal to an end falls in the next segment:
    // with ends [8, 12], pos 7 finds 8 at index 0, while pos 8 misses 9 and ~i gives 1.
    int i = Arrays.binarySearch(directory, 0, segments.length, pos + 1);
    return i >= 0 ? i : ~i;
  }

  @Override public int size() {
    return directory[segments.length - 1];
  }

  @Override public String toString() {
    return toByteString().toString();
  }

  @Override public ByteString substring(int beginIndex, int endIndex) {
    return toByteString().substring(beginIndex, endIndex);
  }

  /**
   * Each part becomes a new Segment over the existing array and range, so no bytes are copied; an
   * empty buffer gets a one-element circular list, and otherwise the segment is pushed after the
   * tail, head.prev.
   */
  @Override public void write(Buffer buffer) {
    int offset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      int segmentPos = directory[segmentCount + s];
      int segmentSize = directory[s] - offset;
      Segment segment = new Segment(
          segments[s], segmentPos, segmentPos + segmentSize, true, false);
      if (buffer.head == null) {
        buffer.head = segment.next = segment.prev = segment;
      } else {
        Segment tail = buffer.head.prev;
        tail.push(segment);
      }
      offset += segmentSize;
    }
    buffer.size += offset;
  }

  @Override public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
    // Out-of-range requests return false rather than throw; each step compares at most
    // directory[s] - offset bytes, up to the current segment's end.
    if (offset < 0 || offset > size() - byteCount) return false;
    int s = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentSize = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
      int segmentPos = offset - segmentOffset + directory[s + segments.length];
      if (!other.rangeEquals(otherOffset, segments[s], segmentPos, segmentSize)) {
        return false;
      }
      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      s++;
    }
    return true;
  }

  @Override public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
    if (offset < 0 || offset > size() - byteCount
        || otherOffset < 0 || otherOffset > other.length - byteCount) return false;
    int s = segmentIndex(offset);
    while (byteCount > 0) {
      int segmentOffset = (s == 0) ? 0 : directory[s - 1];
      int segmentSize = Math.min(byteCount, directory[s] - segmentOffset + segmentOffset - offset);
      int segmentPos = offset - segmentOffset + directory[s + segments.length];
      if (!Util.arrayRangeEquals(segments[s], segmentPos, other, otherOffset, segmentSize)) {
        return false;
      }
      offset += segmentSize;
      otherOffset += segmentSize;
      byteCount -= segmentSize;
      s++;
    }
    return true;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ByteString) {
      ByteString that = (ByteString) o;
      return that.size() == size() && rangeEquals(0, that, 0, size());
    }
    return false;
  }

  @Override public int hashCode() {
    // A cached 0 means not yet computed, so a string whose hash is 0 is rehashed on each call; 31
    // * result + byte runs over the logical bytes in order.
    int result = hash;
    if (result != 0) return result;

    result = 1;
    int segmentOffset = 0;
    for (int s = 0, segmentCount = segments.length; s < segmentCount; s++) {
      byte[] segment = segments[s];
      int segmentPos = directory[segmentCount + s];
      int segmentLimit = directory[s];
      int segmentSize = segmentLimit - segmentOffset;
      segmentOffset = segmentLimit;
      for (int i = segmentPos, limit = i + segmentSize; i < limit; i++) {
        result = 31 * result + segment[i];
      }
    }
    hash = result;
    return result;
  }
}
