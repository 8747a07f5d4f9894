/*
 * Splits a span of bytes into its BER-TLV elements: one- or multi-byte tags, short or long form
 * lengths. parse returns null when an element runs past the span or its header is malformed.
 */
package app.support;

import java.util.ArrayList;

import app.signature.Asn1Node;

public abstract class Asn1Parser {
    public static ArrayList<Asn1Node> parse(int from, int to, byte[] data) {
        ArrayList<Asn1Node> nodes = new ArrayList<>();
        int offset = from;
        while (offset < to) {
            int start = offset;
            int tag = data[offset++] & 0xFF;
            // A low five bits of 11111 means the tag goes on while bit 8 of the next bytes is set
            if ((tag & 0x1F) == 0x1F) {
                do {
                    if (offset >= to) {
                        return null;
                    }
                    tag = (tag << 8) | (data[offset] & 0xFF);
                } while ((data[offset++] & 0x80) != 0);
            }
            if (offset >= to) {
                return null;
            }
            int length = data[offset++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                if (count > 3 || offset + count > to) {
                    return null;
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[offset++] & 0xFF);
                }
            } else if (length == 0x80) {
                return null;
            }
            if (offset + length > to) {
                return null;
            }
            nodes.add(new Asn1Node(tag, start, offset, offset + length, data));
            offset += length;
        }
        return nodes;
    }
}
