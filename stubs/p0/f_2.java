/* Stand-in for Compose material3's dark colour tokens under their shrunk name (p0.f_2): a to O are colours, plain values (0). */
package p0;

/**
 * Holds forty-one colour constants that are all the same zero value, so no two can be told apart,
 * whereas the material3 dark tokens each carry their own distinct colour.
 */
public final class f_2 {
    public static final long a = 0L;
    public static final long b = 0L;
    public static final long c = 0L;
    public static final long d = 0L;
    public static final long e = 0L;
    public static final long f = 0L;
    public static final long g = 0L;
    public static final long h = 0L;
    public static final long i = 0L;
    public static final long j = 0L;
    public static final long k = 0L;
    public static final long l = 0L;
    public static final long m = 0L;
    public static final long n = 0L;
    public static final long o = 0L;
    public static final long p = 0L;
    public static final long q = 0L;
    public static final long r = 0L;
    public static final long s = 0L;
    public static final long t = 0L;
    public static final long u = 0L;
    public static final long v = 0L;
    public static final long w = 0L;
    public static final long x = 0L;
    public static final long y = 0L;
    public static final long z = 0L;
    public static final long A = 0L;
    public static final long B = 0L;
    public static final long C = 0L;
    public static final long D = 0L;
    public static final long E = 0L;
    public static final long F = 0L;
    public static final long G = 0L;
    public static final long H = 0L;
    public static final long I = 0L;
    public static final long J = 0L;
    public static final long K = 0L;
    public static final long L = 0L;
    public static final long M = 0L;
    public static final long N = 0L;
    public static final long O = 0L;
}
