/*
 * Holds one parsed generation: its id byte, its TlvRecord list and the bytes its signature covers.
 */
package app.signature;

import java.util.List;

public final class Generation {
    public final byte[] data;
    public final int id;
    public final Object records;

    public Generation(int id, List records, byte[] data) {
        this.id = id;
        this.records = records;
        this.data = data;
    }
}
