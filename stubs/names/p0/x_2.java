package p0;

/**
 * An R8-renamed library class that could not be identified: its only use is DisconnectAction kind 1, which writes the
 * boolean field c and which nothing constructs. A plain class, so that DisconnectAction compiles.
 */
public class x_2 {
    /** the flag DisconnectAction kind 1 writes */
    public boolean c;
}
