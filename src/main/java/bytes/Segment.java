package bytes;

/** A piece of a buffer: the bytes of data from pos up to limit, in a circular linked list. */
public final class Segment {
  public final byte[] data;

  /** The next byte to read. */
  public int pos;

  /** The first byte free to write. */
  public int limit;

  /** True when other segments or byte strings use the same array. */
  public boolean shared;

  /** True when this segment owns the array and may write to it. */
  public boolean owner;

  public Segment next;

  public Segment prev;

  public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = shared;
    this.owner = owner;
  }

  /** Links segment after this one and returns it. */
  public Segment push(Segment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }
}
