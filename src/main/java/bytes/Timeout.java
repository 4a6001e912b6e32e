package bytes;

/** The deadline a Sink gives its writes; this package sets none. */
public class Timeout {
}
