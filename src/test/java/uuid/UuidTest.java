package uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UuidTest {
    @Test
    public void printsItsHexFormAndOrdersUnsigned() {
        assertEquals("01234567-89ab-cdef-fedc-ba9876543210", new Uuid(0x0123456789abcdefL, 0xfedcba9876543210L).toString());
        // the high half 0x8000... is above 0x7fff... when compared unsigned
        assertTrue(new Uuid(0x8000000000000000L, 0).compareTo(new Uuid(0x7fffffffffffffffL, 0)) > 0);
    }
}
