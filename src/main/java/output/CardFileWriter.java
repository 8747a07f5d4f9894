/*
 * Writes the files read from a card as a card .ddd download: each file is one record of
 * FID (2 bytes), type (1), length (2) and data, with type 0 for Gen1 data and 2 for Gen2 data.
 * A file read with its signature is followed by a second record under the same FID with the
 * next type (1 or 3) that holds the signature. records counts the files written.
 */
package output;

import java.io.IOException;
import java.io.OutputStream;

import tacho.card.FileRecord;

public final class CardFileWriter {
    public final int kind;
    public final OutputStream out;
    public int records;

    public CardFileWriter(int kind, OutputStream out) {
        this.kind = kind;
        this.out = out;
    }

    public final void write(FileRecord record, int generation) throws IOException {
        int type = generation == 2 ? 2 : 0;
        writeRecord(record.fileId, type, record.data);
        if (record.trailer != null) {
            writeRecord(record.fileId, type + 1, record.trailer);
        }
        this.records++;
    }

    private void writeRecord(int fileId, int type, byte[] data) throws IOException {
        out.write(fileId >> 8);
        out.write(fileId);
        out.write(type);
        out.write(data.length >> 8);
        out.write(data.length);
        out.write(data);
    }
}
