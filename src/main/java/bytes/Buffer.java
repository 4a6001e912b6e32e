package bytes;

/** Bytes held in a circular list of segments. */
public class Buffer {
  /** The first segment, or null when empty; head.prev is the last. */
  public Segment head;

  /** The number of bytes in all segments. */
  public long size;
}
